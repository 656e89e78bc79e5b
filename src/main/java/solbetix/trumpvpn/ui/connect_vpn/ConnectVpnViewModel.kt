/*
 * Backs the VPN connect screen. It loads the server list from the AppPrefs cache or the API, picks
 * a server the subscription allows, gets that server's config from the cache or the network, and
 * starts or stops the tunnel through VpnHelper.vpn. AppPrefs is the shared store for servers, the
 * last server id, configs and the subscribed flag. State reaches the UI through LiveData, and
 * connectToServer must set selectedServer before startVpn can do anything.
 */
package solbetix.trumpvpn.ui.connect_vpn

import android.app.Application
import android.os.RemoteException
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.blinkt.openvpn.core.OpenVPNService
import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import solbetix.trumpvpn.AppConfig
import solbetix.trumpvpn.models.Account
import solbetix.trumpvpn.models.Event
import solbetix.trumpvpn.models.Server
import solbetix.trumpvpn.models.ServerDetails
import solbetix.trumpvpn.models.Servers
import solbetix.trumpvpn.models.UpdateAccountRequest
import solbetix.trumpvpn.models.VpnState
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.ServerCatalog
import solbetix.trumpvpn.utils.VpnHelper
import solbetix.trumpvpn.view.ConnectWay
import api.ApiProvider
import connection.ConnectionState

class ConnectVpnViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * This field is what startVpn passes to the tunnel, and mutableConnectWay is only for
     * observers. selectConnectWay and restoreConnection keep the two in step.
     */
    var connectWay: ConnectWay = ConnectWay.Smart
    var mutableConnectWay = MutableLiveData<ConnectWay>(ConnectWay.Smart)

    private val mutableUiEvents = MutableLiveData<Event<ConnectState>>()
    val uiEvents: LiveData<Event<ConnectState>> = mutableUiEvents

    private val mutableErrors = MutableLiveData<Event<Throwable>>()
    val errors: LiveData<Event<Throwable>> = mutableErrors

    /**
     * Display rows built by ServerCatalog.buildServerList from the same data that servers holds;
     * both are always set together.
     */
    private val mutableServerItems = MutableLiveData(arrayListOf<Server>())
    val serverItems: LiveData<ArrayList<Server>> = mutableServerItems

    private val mutableServers = MutableLiveData(arrayListOf<Server>())
    val servers: LiveData<ArrayList<Server>> = mutableServers

    private val mutableVpnState = MutableLiveData(VpnState.DISCONNECTED)
    val vpnState: LiveData<VpnState> = mutableVpnState

    /**
     * Reset to OpenVPNService.DEFAULT_DURATION each time updateVpnState receives DISCONNECTED.
     */
    private val mutableDuration = MutableLiveData("")
    val duration: LiveData<String> = mutableDuration

    /**
     * The server paired with its config text. It is null when connectDefault finds no allowed
     * server, and startVpn does nothing while it is null.
     */
    private val mutableSelectedServer = MutableLiveData<Pair<Server, String>?>(null)
    val selectedServer: LiveData<Pair<Server, String>?> = mutableSelectedServer

    private val mutableSubscribed = MutableLiveData(false)
    val subscribed: LiveData<Boolean> = mutableSubscribed

    private val mutableFirstRun = MutableLiveData(true)
    val firstRun: LiveData<Boolean> = mutableFirstRun

    /**
     * connectDefault(false) runs once the server coroutines have been launched, not after they
     * finish, so it sees only what AppPrefs holds at that moment. With a cache, the list is shown
     * at once and the background refresh only rewrites the cache.
     */
    init {
        val cachedServers = AppPrefs.getServers()
        if (cachedServers.isEmpty()) {
            loadServers()
        } else {
            mutableServers.postValue(cachedServers)
            mutableServerItems.postValue(ServerCatalog.buildServerList(cachedServers))
            silentUpdateServers()
        }
        connectDefault(false)
    }

    /**
     * A response counts as success only when it is 2xx with a body, or is 204. A null response
     * falls to the error branch with status -1.
     */
    private fun loadServers() {
        viewModelScope.launch {
            val response = ApiProvider.apiService.getServers()
            val body = response?.body()
            if (response != null && response.isSuccessful && (body != null || response.code() == HttpURLConnection.HTTP_NO_CONTENT)) {
                // On a 204 response the body is null, which stands for an empty list.
                val nonNullBody = body ?: Servers(arrayListOf())
                AppPrefs.setServers(nonNullBody)
                // The items go first: the server list's observer reads them when the servers arrive.
                mutableServerItems.postValue(ServerCatalog.buildServerList(nonNullBody.data))
                mutableServers.postValue(nonNullBody.data)
                if (AppPrefs.lastServer == null && nonNullBody.data.size > 0) {
                    // compareValues puts false before true, and sortedWith is stable. With [A
                    // premium, B free, C free] the default is B; if every server is premium, it is
                    // the first one in list order.
                    val serverList = nonNullBody.data.sortedWith(ServerPremiumComparator())
                    val defaultServer = serverList[0]
                    AppPrefs.setLastServerId(defaultServer.id)
                    val config = AppPrefs.getConfig(defaultServer.ip)
                    mutableSelectedServer.postValue(Pair(defaultServer, config))
                }
            } else {
                // For example, a 500 with message "Server Error" gives "Unknown error, status is
                // 500" followed by a new line and "Server Error". A null response gives "Unknown
                // error, status is -1".
                val prefix = "Unknown error, status is " + (response?.code() ?: -1)
                val errorMessage = if (response != null && response.message()?.isNotEmpty() == true)
                    prefix + "\n" + response.message()
                else
                    prefix
                mutableErrors.postValue(Event(Throwable(message = errorMessage)))
            }
        }
    }

    /**
     * Only a non-null body is written to the cache, and no LiveData is posted. The refreshed list
     * shows up only when it is next read from AppPrefs. Failures and 204 responses leave the cache
     * as it was and post no error.
     */
    private fun silentUpdateServers() {
        viewModelScope.launch {
            val response = ApiProvider.apiService.getServers()
            val body = response?.body()
            if (body != null) {
                AppPrefs.setServers(body)
            }
        }
    }

    /**
     * Takes the first non-premium server in stored order. If there is none, -1 is stored as the
     * last server id, and connectDefault then works with whatever AppPrefs.lastServer returns for
     * it.
     */
    private fun selectFreeServer()  {
        var server: Server? = null
        for (item in AppPrefs.getServers()) {
            if (!item.premium) {
                server = item
                break
            }
        }
        AppPrefs.setLastServerId(server?.id ?: -1)
        connectDefault(false)
    }

    /**
     * Does nothing when AppPrefs.lastServer is null. A premium last server without a subscription
     * is swapped for the first free server, and when no free server exists the selection is
     * cleared instead.
     */
    private fun connectDefault(needToConnect: Boolean) {
        AppPrefs.lastServer?.let { lastServer ->
            if (lastServer.premium && !AppPrefs.isSubscribed) {
                var server: Server? = null
                for (item in AppPrefs.getServers()) {
                    if (!item.premium) {
                        server = item
                        break
                    }
                }
                if (server == null) {
                    mutableSelectedServer.postValue(null)
                } else {
                    connectToServer(server, needToConnect)
                }
            } else {
                connectToServer(lastServer, needToConnect)
            }
        }
    }

    fun selectConnectWay(connectWay: ConnectWay) {
        mutableConnectWay.value = connectWay
        // Only the field takes part in this comparison.
        if (this.connectWay != connectWay) {
            this.connectWay = connectWay
            // A restart happens only for a subscriber whose state is not DISCONNECTED. stopVpn
            // posts DISCONNECTED and startVpn then posts CONNECTING; if both are posted before the
            // main thread runs, observers see only CONNECTING.
            if (AppPrefs.isSubscribed && mutableVpnState.value != VpnState.DISCONNECTED) {
                stopVpn(true)
                startVpn()
            }
        }
    }

    fun resetConnection() {
        // AppConfig.V_MODE can keep subscribed true here, in which case a premium last server
        // would still pass connectDefault.
        updateSubscribed(false)
        selectFreeServer()
    }

    /**
     * Uses setValue, so it must run on the main thread. updateVpnState emits Connected only if the
     * current state is not DISCONNECTED.
     */
    fun restoreConnection() {
        val connection = ConnectionState.connection()
        if((connection != null) && ConnectionState.isConnected()) {
            mutableConnectWay.value = connection.first
            connectWay = connection.first
            mutableSelectedServer.value = connection.second
            updateVpnState(VpnState.CONNECTED)
        }
    }

    fun connectToServer(server: Server, needToConnect: Boolean) {
        if (needToConnect) {
            mutableVpnState.postValue(VpnState.CONNECTING)
        }
        // The id is stored before the config is known, so it becomes the last server even if
        // fetching the config fails.
        AppPrefs.setLastServerId(server.id)
        val config = AppPrefs.getConfig(server.ip)
        if (config.isNotEmpty()) {
            applyConnectResult(needToConnect, this, server, config)
        } else {
            // On a fetch failure or a 204, the callback gets null. The previous selection stays,
            // but the Idle event is still posted when needToConnect is true.
            fetchConfig(server) { configString ->
                applyConnectResult(needToConnect, this, server, configString)
            }
        }
    }

    // Orders free servers before premium ones.
    private class ServerPremiumComparator : Comparator<Server> {
        override fun compare(o1: Server, o2: Server): Int {
            // Equal flags return 0, which is what lets a stable sort keep the list order within
            // each group.
            return compareValues(o1.premium, o2.premium)
        }
    }

    /**
     * The pair is captured when startVpn is called, but connectWay is read after the one-second
     * delay, so a change made during that second is used. Only IOException and RemoteException are
     * caught; they are recorded in Crashlytics and posted to errors.
     */
    fun startVpn() {
        mutableSelectedServer.value?.let {
            mutableVpnState.postValue(VpnState.CONNECTING)
            viewModelScope.launch {
                delay(1000)
                try {
                    VpnHelper.vpn?.startVpn(it, connectWay)
                } catch (e: IOException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    mutableErrors.postValue(Event(e))
                } catch (e: RemoteException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    mutableErrors.postValue(Event(e))
                }
            }
        }
    }

    /**
     * With false, only the service stop is requested and vpnState is left unchanged.
     */
    fun stopVpn(needToEmitValue: Boolean) {
        try {
            VpnHelper.vpn?.stopVpn()
            if (needToEmitValue) {
                mutableVpnState.postValue(VpnState.DISCONNECTED)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Posts a Connecting UI event only; vpnState is not touched.
     */
    fun requestUpgrade() {
        mutableUiEvents.postValue(Event(ConnectState.Connecting))
    }

    fun setDuration(duration: String) {
        mutableDuration.postValue(duration)
    }

    fun setFirstRun(isFirst: Boolean) {
        AppPrefs.setFirstSubscribed(isFirst)
        mutableFirstRun.postValue(isFirst)
    }

    fun updateSubscribed(isSubscribed: Boolean) {
        // When AppConfig.V_MODE is true, the stored and posted value is true whatever the
        // argument.
        val subscribed = AppConfig.V_MODE || isSubscribed
        AppPrefs.setSubscribed(subscribed)
        mutableSubscribed.postValue(subscribed)
    }

    fun updateVpnState(vpnState: VpnState) {
        // Compares against .value, which does not yet include values posted but not dispatched.
        // The Connected event fires only on a move to CONNECTED from a state other than
        // DISCONNECTED, such as CONNECTING to CONNECTED.
        if (vpnState != mutableVpnState.value) {
            if (mutableVpnState.value != VpnState.DISCONNECTED
                && vpnState == VpnState.CONNECTED) {
                mutableUiEvents.postValue(Event(ConnectState.Connected))
            }
            mutableVpnState.postValue(vpnState)
        }
        if (vpnState == VpnState.DISCONNECTED) {
            setDuration(OpenVPNService.DEFAULT_DURATION)
        }
    }

    fun addDurationToAccount(duration: Int) {
        viewModelScope.launch {
            // With no stored account id, the request is sent with -1. A successful response
            // changes no state; a failure is reported in the same message format as loadServers.
            val accountId = AppPrefs.accountId ?: -1
            val body = UpdateAccountRequest(duration)
            val response = ApiProvider.apiService.updateAccount(accountId, body)
            val responseBody = response?.body()
            if (response != null && response.isSuccessful && (responseBody != null || response.code() == HttpURLConnection.HTTP_NO_CONTENT)) {
                val nonNullBody = responseBody ?: return@launch
            } else {
                val prefix = "Unknown error, status is " + (response?.code() ?: -1)
                val errorMessage = if (response != null && response.message()?.isNotEmpty() == true)
                    prefix + "\n" + response.message()
                else
                    prefix
                mutableErrors.postValue(Event(Throwable(message = errorMessage)))
            }
        }
    }

    /**
     * The callback, when given, is called exactly once: with the config on success, or with null
     * on a 204 or an error.
     */
    private fun fetchConfig(server: Server, callback: ((String?) -> Unit)? = null) {
        viewModelScope.launch {
            val response = ApiProvider.apiService.getServerDetails(server.ip)
            val body = response?.body()
            if (response != null && response.isSuccessful && (body != null || response.code() == HttpURLConnection.HTTP_NO_CONTENT)) {
                // A 204 brings no config: nothing is saved and the callback gets null.
                body?.let { AppPrefs.saveConfig(server.ip, it.data.config) }
                callback?.invoke(body?.data?.config)
            } else {
                val prefix = "Unknown error, status is " + (response?.code() ?: -1)
                val errorMessage = if (response != null && response.message()?.isNotEmpty() == true)
                    prefix + "\n" + response.message()
                else
                    prefix
                mutableErrors.postValue(Event(Throwable(message = errorMessage)))
                callback?.invoke(null)
            }
        }
    }

    fun connect() {
        // CONNECTING is posted only after a server resolves, so with no last server, connect
        // leaves every state unchanged.
        connectDefault(true)
    }

    companion object {
        // Publishes the chosen server with its config and, when connecting, signals the UI.
        private fun applyConnectResult(
            needToConnect: Boolean,
            viewModel: ConnectVpnViewModel,
            server: Server,
            config: String?
        ) {
            // A null config leaves the earlier selected pair in place, so a later startVpn would
            // use that pair.
            if (config != null) {
                viewModel.mutableSelectedServer.postValue(Pair(server, config))
            }
            if (needToConnect) {
                viewModel.mutableUiEvents.postValue(Event(ConnectState.Idle))
            }
        }
    }
}
