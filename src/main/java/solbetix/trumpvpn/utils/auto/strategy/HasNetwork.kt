/*
 * Polls every 10 seconds and starts the VPN when it is disconnected, the default network is
 * validated and the always-on auto setting is enabled. start() launches the loop on the given
 * scope with Dispatchers.IO, and each pass runs doWork, which calls connect only when
 * shouldConnect agrees.
 */
package solbetix.trumpvpn.utils.auto.strategy

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import solbetix.trumpvpn.models.Vpn
import solbetix.trumpvpn.models.VpnState
import solbetix.trumpvpn.utils.AppPrefs

class HasNetwork(context: Context, vpn: Vpn, scope: CoroutineScope)
                    : ConnectionStrategy (context, vpn,scope) {
    /**
     * True only when the active network reports NET_CAPABILITY_VALIDATED; no active network or no
     * capabilities gives false.
     */
    private fun hasUsableNetwork(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = cm.getActiveNetwork()
        val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
    }

    override suspend fun shouldConnect() : Boolean{
        val usable = hasUsableNetwork(context)
        val auto = AppPrefs.autoConfig.alwaysOn
        log("The default network isNetSystemUsable  ${usable} AutoConfig alwaysOn is ${auto}")
        return VpnState.map(vpn.getState()) == VpnState.DISCONNECTED && usable && auto
    }
    override suspend fun doWork() {
        if(shouldConnect()){
            connect()
        }
    }

    override fun start(): ConnectionStrategy {
        // Check right away, then again every 10 seconds
        scope.launch(Dispatchers.IO) {
            doWork()
            // Never exits by itself; the loop ends only when the scope is cancelled, which delay
            // observes.
            while (true){
                delay(10_000)
                doWork()
            }
        }
        return this
    }
}
