package api

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url
import java.io.IOException
import solbetix.trumpvpn.models.Account
import solbetix.trumpvpn.models.AccountResponse
import solbetix.trumpvpn.models.AuthRequest
import solbetix.trumpvpn.models.AuthResult
import solbetix.trumpvpn.models.CreateVpnRequest
import solbetix.trumpvpn.models.DnsModel
import solbetix.trumpvpn.models.IpModel
import solbetix.trumpvpn.models.ServerDetails
import solbetix.trumpvpn.models.Servers
import solbetix.trumpvpn.models.UpdateAccountRequest
import solbetix.trumpvpn.models.UpdateWireGuardRequest
import solbetix.trumpvpn.models.UpdateWireGuardResult

/**
 * The VPN account API. The IP lookup and DNS leak calls take the whole URL of their service. A
 * call that gets no HTTP answer (refused, reset, timed out) gives no response: null.
 */
interface ApiService {
    @POST("vpn/create")
    suspend fun createVpn(@Body request: CreateVpnRequest): Response<AccountResponse>?

    @POST("vpn/auth")
    suspend fun authenticate(@Body request: AuthRequest): Response<AuthResult>?

    @GET("servers")
    suspend fun getServers(): Response<Servers>?

    @GET("servers/{ip}")
    suspend fun getServerDetails(@Path("ip") ip: String): Response<ServerDetails>?

    @PUT("account/{id}")
    suspend fun updateAccount(@Path("id") accountId: Int, @Body request: UpdateAccountRequest): Response<Account>?

    @POST("wireguard")
    suspend fun updateWireGuard(@Body request: UpdateWireGuardRequest): Response<UpdateWireGuardResult>?

    @GET
    suspend fun getIpInfo(@Url url: String): Response<IpModel>?

    @GET
    suspend fun getDnsInfo(@Url url: String): Response<List<DnsModel>>?
}

object ApiProvider {
    /**
     * Setting: where the API is served. Every outside host the calls name (the IP lookup, the DNS
     * leak service) is sent to this host and port too, with its path kept.
     */
    @Volatile
    var baseUrl = System.getProperty("trumpvpn.api", "http://127.0.0.1:8089/")!!
        set(value) { field = value; service = null }

    val gson = Gson()

    @Volatile
    private var service: ApiService? = null

    val apiService: ApiService
        get() = service ?: synchronized(this) { service ?: create().also { service = it } }

    private fun create(): ApiService = Answered(retrofit())

    /** Hands each call on to Retrofit; a call that gets no HTTP answer gives null. */
    private class Answered(private val api: ApiService) : ApiService {
        private inline fun <T> answer(call: () -> T): T? = try { call() } catch (e: IOException) { null }

        override suspend fun createVpn(request: CreateVpnRequest) = answer { api.createVpn(request) }
        override suspend fun authenticate(request: AuthRequest) = answer { api.authenticate(request) }
        override suspend fun getServers() = answer { api.getServers() }
        override suspend fun getServerDetails(ip: String) = answer { api.getServerDetails(ip) }
        override suspend fun updateAccount(accountId: Int, request: UpdateAccountRequest) =
            answer { api.updateAccount(accountId, request) }
        override suspend fun updateWireGuard(request: UpdateWireGuardRequest) = answer { api.updateWireGuard(request) }
        override suspend fun getIpInfo(url: String) = answer { api.getIpInfo(url) }
        override suspend fun getDnsInfo(url: String) = answer { api.getDnsInfo(url) }
    }

    private fun retrofit(): ApiService {
        val base = okhttp3.HttpUrl.get(baseUrl)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        return Retrofit.Builder().baseUrl(base).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(ApiService::class.java)
    }
}
