/*
 * Chooses a server and its config for a VPN connection, then starts the tunnel through the given
 * Vpn. On construction it loads the server list if none is cached and picks a server from the last
 * one used, skipping premium servers for unsubscribed users. Network calls run as coroutines in
 * the given scope, so the choice may land after the constructor returns. AppPrefs holds the server
 * list, the last server id and a config per server ip.
 */
package solbetix.trumpvpn.utils.auto.strategy

import android.content.Context
import android.net.VpnService
import android.os.RemoteException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import solbetix.trumpvpn.TrumpVpnApplication
import solbetix.trumpvpn.models.Server
import solbetix.trumpvpn.models.ServerDetails
import solbetix.trumpvpn.models.Servers
import solbetix.trumpvpn.models.Vpn
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.view.ConnectWay
import api.ApiProvider
import connection.ConnectionState

abstract class ConnectionStrategy(
    var context: Context,
    var vpn: Vpn,
    var scope: CoroutineScope
) {
    abstract suspend fun shouldConnect() : Boolean
    abstract suspend fun doWork()
    abstract fun start() : ConnectionStrategy
    var protocol = ConnectWay.WireGuard

    /**
     * Server chosen for the next connection, with its config text. It stays null until a config is
     * known, and startVpn reads it only when ConnectionState holds nothing.
     */
    private var selection: Pair<Server, String>? = null

    class PremiumComparator : Comparator<Server> {
        override fun compare(left: Server, right: Server): Int {
            // Booleans order false before true, so free servers sort first. sortedWith keeps list
            // order among equals, so [premium A, free B, free C] yields B.
            return compareValues(left.premium , right.premium)
        }
    }

    /**
     * Runs after protocol and selection get their initial values, since initializers run in
     * declaration order. A cached config sets selection here at once, so an initializer placed
     * below this block would reset it to null.
     */
    init {
        initialize()
    }

    private fun initialize() {
        if (AppPrefs.getServers().isEmpty()){
            loadServers()
        }
        // loadServers only launches a coroutine, so autoSelect works on the cached state. On a
        // first run, with no last server, loadServers picks one when the list arrives.
        autoSelect()
    }

    private fun autoSelect() {
        val lastServer = AppPrefs.lastServer
        // Nothing is chosen when there is no last server. Nothing is chosen either when the last
        // server is premium, the user is unsubscribed and no free server exists.
        if (lastServer != null){
            // if last server is premium and user not subscribed
            if (lastServer.premium && !AppPrefs.isSubscribed){
                // select the first available server which is free
                var selectableServer = AppPrefs.getServers().firstOrNull { !it.premium }
                if (selectableServer != null){
                    connectTo(selectableServer)
                }
            } else {
                connectTo(lastServer)
            }
        }
    }

    private fun connectTo(server : Server) {
        // The id is saved before any config is known, so it stays the last server even if the
        // fetch fails.
        AppPrefs.setLastServerId(server.id)
        val config = AppPrefs.getConfig(server.ip)
        if (config.isNotEmpty()){
            updateSelection(server, config)
        }else {
            // if config is not cached, fetch it
            fetchConfig(server) {config -> updateSelection(server, config)}
        }
    }

    private fun fetchConfig(server: Server, block: ((String?) -> Unit)? = null ) {
        scope.launch {
            val response = ApiProvider.apiService.getServerDetails(server.ip)

            val data = response?.body()
            // A 204 counts as success even with a null body; it brings no config, so block gets null.
            if (null != response && response.isSuccessful && (null != data || response.code() == 204)) {
                data?.let {
                    // success
                    AppPrefs.saveConfig(server.ip, it.data.config)
                }
                block?.invoke(data?.data?.config)
            } else {
                // The status falls back to -1 when no response came. Any HTTP message is appended
                // before the report, and block still runs with null.
                var message =
                    "Unknown error, status is ${response?.code() ?: -1}"
                val errorMessage = response?.message()
                if (errorMessage != null && errorMessage.isNotEmpty()) {
                    message += "\n$errorMessage"
                }
                FirebaseCrashlytics.getInstance().recordException(Throwable(message))
                block?.invoke(null)
            }
        }
    }

    private fun updateSelection(server: Server, config: String?) {
        // A null config leaves the earlier selection in place.
        config?.let {
            selection = Pair(server, it)
        }
    }

    private fun loadServers() {
        scope.launch {
            val response = ApiProvider.apiService.getServers()

            val data = response?.body()
            if (null != response && response.isSuccessful && (null != data || response.code() == 204)) {
                // save servers
                // A 204 brings no list, which stands for an empty one.
                (data ?: Servers(arrayListOf())).let{
                    AppPrefs.setServers(it)
                    if (AppPrefs.lastServer == null) {
                        // if first run, select first server
                        if (it.data.isNotEmpty()){
                            val first = it.data.sortedWith(PremiumComparator())[0]
                            // Saved as the last server; a config not cached yet is fetched first.
                            connectTo(first)
                        }
                    }
                }
            } else {
                var message = "Unknown error, status is ${response?.code() ?: -1}"
                val errorMessage = response?.message()
                if (errorMessage!= null && errorMessage.isNotEmpty()) {
                    message += "\n" + errorMessage
                }

                FirebaseCrashlytics.getInstance().recordException(Throwable(message))
            }
        }
    }

    private fun silentUpdateServers() {
        scope.launch {
            val response = ApiProvider.apiService.getServers()

            val data = response?.body()
            // Saves only a non-null body, with no status check and no error report.
            if (data != null) {
                // save servers
                AppPrefs.setServers(data)
            }
        }
    }

    private fun startVpn() {
        // A pair held in ConnectionState wins over the local selection. With neither, there is
        // nothing to start.
        val config = if (ConnectionState.current() == null) selection else ConnectionState.current()?.second
        if (config == null)
            return
        scope.launch(Dispatchers.Main) {
            delay(1000)
            // In the foreground the current connection's protocol is kept, falling back to
            // WireGuard. In the background WireGuard is always used.
            protocol = if ((context.applicationContext as TrumpVpnApplication).isInForeground()){
                ConnectionState.current()?.first ?: ConnectWay.WireGuard
            } else {
                ConnectWay.WireGuard
            }
            try {
                vpn.startVpn(config, protocol)
                ConnectionState.update(Pair(protocol, config))
            } catch (e: IOException) {
                // Clearing the shared state sends the next startVpn back to selection.
                ConnectionState.update(null)
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: RemoteException) {
                ConnectionState.update(null)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
    fun connect() {
        val intent = VpnService.prepare(context)
        // A non-null intent means VPN permission is not yet granted, so the tunnel is not started.
        if (intent != null) {
            log("VpnService no prepare")
        } else {
            log("start connecting background vpn")
            startVpn()
        }
    }
    fun log(msg: String) {
    }
}
