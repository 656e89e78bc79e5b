/*
 * Keeps the app's persisted state in a single private SharedPreferences file: server list, last
 * chosen server, subscription and first-run flags, credentials, account data, per-IP configs and
 * several JSON-encoded config objects. init must run before any property or method here, because
 * every one of them reads the lateinit sharedPreferences. Objects are stored as JSON strings, with
 * Gson for configs and servers and Moshi for the user info. Writes use apply(), so the new value
 * is visible to reads at once and reaches disk later; saveAutoConfig alone uses commit().
 */
package solbetix.trumpvpn.utils

import android.content.Context
import android.content.SharedPreferences
import api.ApiProvider
import com.dorlevio.vpn.JsonUtils
import solbetix.trumpvpn.models.AuthResult
import solbetix.trumpvpn.models.AutoConfig
import solbetix.trumpvpn.models.Config
import solbetix.trumpvpn.models.Server
import solbetix.trumpvpn.models.Servers
import java.util.UUID

object AppPrefs {

    private val serversKey = "KEY_SERVERS"
    private val lastServerIdKey = "KEY_LAST_SERVER_ID"
    private val subscribedKey = "KEY_IS_SUBSCRIBED"
    private val firstSubscribedKey = "KEY_IS_FIRST_SUBSCRIBED"
    private val configKeyPrefix = "KEY_CONFIG_"
    private val onboardingShownKey = "KEY_IS_ONBOARDING_SHOWN"
    private val accountKey = "KEY_ACCOUNT"
    private val usernameKey = "KEY_USERNAME"
    private val passwordKey = "KEY_PASSWORD"
    private val userInfoKey = "KEY_USER_INFO"
    private val localIpKey = "KEY_LOCAL_IP"
    private val firstOpenSplashKey = "KEY_FIRST_OPEN_SPLASH"
    private val firstOpenAppKey = "KEY_FIRST_OPEN_APP"
    private val lastShowProtectKey = "KEY_LAST_SHOW_PROTECT"
    private val lastShowResubscribeKey = "KEY_LAST_SHOW_RESUBSCRIBE"
    private val autoConfigKey = "KEY_AUTO_CONFIG"

    /**
     * Reading or writing this before init has run throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences("trump_vpn", Context.MODE_PRIVATE)
    }

    /**
     * The first-open and first-subscribed flags default to true, so they read as true until the
     * matching setter stores false.
     */
    val isFirstSubscribed: Boolean
        get() {
            return sharedPreferences.getBoolean(firstSubscribedKey, true)
        }

    val isFirstOpenApp: Boolean
        get() {
            return sharedPreferences.getBoolean(firstOpenAppKey, true)
        }

    val isFirstOpenSplash: Boolean
        get() {
            return sharedPreferences.getBoolean(firstOpenSplashKey, true)
        }

    /**
     * When nothing has been saved, a JSON-encoded default Config() is parsed back, so this never
     * returns a missing value.
     */
    val lastShowProtectConfig: Config
        get() {
            return ApiProvider.gson.fromJson(
                sharedPreferences.getString(
                    lastShowProtectKey,
                    ApiProvider.gson.toJson(Config())
                ), Config::class.java
            )
        }

    val lastShowResubscribeConfig: Config
        get() {
            return ApiProvider.gson.fromJson(
                sharedPreferences.getString(
                    lastShowResubscribeKey,
                    ApiProvider.gson.toJson(Config())
                ),
                Config::class.java
            )
        }

    val autoConfig: AutoConfig
        get() {
            return ApiProvider.gson.fromJson(
                sharedPreferences.getString(
                    autoConfigKey,
                    ApiProvider.gson.toJson(Config())
                ), AutoConfig::class.java
            )
        }

    val localIp: String?
        get() {
            // Gives "" when the IP was never saved, and the stored string otherwise.
            return if (sharedPreferences.contains(localIpKey)) {
                return sharedPreferences.getString(localIpKey, "")
            } else {
                ""
            }
        }

    val userInfo: AuthResult?
        get() {
            // setUserInfo(null) stores "", so the key exists but fromJson("") throws; the catch
            // then turns that case into null, as it does for any malformed JSON.
            if (sharedPreferences.contains(userInfoKey)) {
                val json = sharedPreferences.getString(userInfoKey, "") ?: return null
                val adapter = JsonUtils.moshi.adapter(AuthResult::class.java)
                try {
                    return adapter.fromJson(json)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
            return null
        }

    val lastServer: Server?
        get() {
            val serList = getServers()
            // -1 means no server was ever chosen, and then normally neither lookup matches.
            val lastServerId = sharedPreferences.getInt(lastServerIdKey, -1)
            // Streaming entries are not stored, so they are rebuilt from the stored servers
            return serList.find { it.id == lastServerId }
                ?: ServerCatalog.buildServerList(serList).find { it.id == lastServerId }
        }

    fun getServers(): ArrayList<Server> {
        // Gives a new empty list when nothing is stored; otherwise the stored Servers JSON is
        // parsed and its data list is returned.
        if (!sharedPreferences.contains(serversKey)) return ArrayList()
        return ApiProvider.gson
            .fromJson(sharedPreferences.getString(serversKey, ""), Servers::class.java).data
    }

    val isOnboardingShown: Boolean
        get() {
            return sharedPreferences.getBoolean(onboardingShownKey, false)
        }

    val isSubscribed: Boolean
        get() {
            return sharedPreferences.getBoolean(subscribedKey, false)
        }

    val accountId: Int?
        get() {
            // setAccountId(null) stores -1, so this gives null only when no account was ever
            // saved, and -1 after a null was saved.
            if (sharedPreferences.contains(accountKey)) return sharedPreferences.getInt(
                accountKey,
                -1
            )
            return null
        }

    fun setLastServerId(id: Int) {
        sharedPreferences.edit().putInt(lastServerIdKey, id).apply()
    }

    fun setFirstOpenApp(firstOpenApp: Boolean) {
        sharedPreferences.edit().putBoolean(firstOpenAppKey, firstOpenApp).apply()
    }

    fun setFirstOpenSplash(firstOpenSplash: Boolean) {
        sharedPreferences.edit().putBoolean(firstOpenSplashKey, firstOpenSplash).apply()
    }

    val username: String
        get() {
            // The first read with no stored name generates one and persists it, so later reads
            // give the same value.
            if (sharedPreferences.contains(usernameKey))
                return sharedPreferences.getString(usernameKey, "") ?: ""
            return generateUsername()
        }

    fun setFirstSubscribed(isFirstSubscribed: Boolean) {
        sharedPreferences.edit().putBoolean(firstSubscribedKey, isFirstSubscribed).apply()
    }

    fun saveProtectConfig(data: Config) {
        sharedPreferences.edit().putString(lastShowProtectKey, ApiProvider.gson.toJson(data)).apply()
    }

    fun saveResubscribeConfig(data: Config) {
        sharedPreferences.edit().putString(lastShowResubscribeKey, ApiProvider.gson.toJson(data))
            .apply()
    }

    fun setOnboardingShown(isOnboardingShown: Boolean) {
        sharedPreferences.edit().putBoolean(onboardingShownKey, isOnboardingShown).apply()
    }

    fun setSubscribed(isSubscribed: Boolean) {
        sharedPreferences.edit().putBoolean(subscribedKey, isSubscribed).apply()
    }

    fun generateUsername(): String {
        // A UUID string with its dashes removed has 32 hex characters, and the first 19 are kept;
        // calling this directly replaces any stored username.
        val username = UUID.randomUUID().toString().replace("-", "").substring(0, 19)
        sharedPreferences.edit().putString(usernameKey, username).apply()
        return username
    }

    val password: String
        get() {
            if (sharedPreferences.contains(passwordKey))
                return sharedPreferences.getString(passwordKey, "") ?: ""
            // Like username, the password is created on first read and persisted, so it stays
            // stable from then on.
            val password = AppUtils.generateRandomString()
            sharedPreferences.edit().putString(passwordKey, password).apply()
            return password
        }

    fun setUserInfo(userInfo: String?) {
        sharedPreferences.edit().putString(userInfoKey, userInfo ?: "").apply()
    }

    fun setAccountId(accountId: Int?) {
        sharedPreferences.edit().putInt(accountKey, accountId ?: -1).apply()
    }

    fun getConfig(currentIP: String): String {
        return sharedPreferences.getString(configKeyPrefix + currentIP, "") ?: ""
    }

    fun setServers(servers: Servers) {
        sharedPreferences.edit().putString(serversKey, ApiProvider.gson.toJson(servers)).apply()
    }

    fun setLocalIp(newLocalIP: String) {
        sharedPreferences.edit().putString(localIpKey, newLocalIP).apply()
    }

    fun saveConfig(currentIP: String, response: String) {
        sharedPreferences.edit().putString(configKeyPrefix + currentIP, response).apply()
    }

    /**
     * commit() writes synchronously and returns whether the write succeeded, unlike the apply()
     * calls elsewhere, which return nothing.
     */
    fun saveAutoConfig(data: AutoConfig): Boolean {
        return sharedPreferences.edit().putString(autoConfigKey, ApiProvider.gson.toJson(data))
            .commit()
    }
}
