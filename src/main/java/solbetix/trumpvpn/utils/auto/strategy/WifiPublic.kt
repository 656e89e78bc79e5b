/*
 * Starts the VPN when a new default network appears on Wi-Fi behind a captive portal. start()
 * registers a default network callback whose onAvailable launches doWork on the scope with
 * Dispatchers.IO, and doWork connects only if shouldConnect agrees. The other callbacks only log,
 * so nothing is checked until start() has run and a default network arrives.
 */
package solbetix.trumpvpn.utils.auto.strategy

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import solbetix.trumpvpn.models.Vpn
import solbetix.trumpvpn.models.VpnState
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.AppUtils

//Wifi Public (unsecured)
class WifiPublic(context: Context, vpn: Vpn, scope: CoroutineScope)
                    : ConnectionStrategy(context,vpn,scope) {

    /**
     * Looks up the Wi-Fi transport by type rather than the default network, so this can be true
     * while another network is the default; missing info gives false.
     */
    private fun isWifiConnected(context: Context): Boolean {
        val connManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return networkInfo?.isConnected ?: false
    }


    override suspend fun shouldConnect() : Boolean{
        val hasPortal = AppUtils.hasCaptivePortal()
        log("The default network is SetPortal ? ${hasPortal}")
        val unsecured = AppPrefs.autoConfig.unsecured
        // All four must hold; hasCaptivePortal always runs because it is logged first, while
        // isWifiConnected is evaluated only when the others are true.
        return VpnState.map(vpn.getState()) == VpnState.DISCONNECTED && hasPortal && unsecured && isWifiConnected(context)
    }
    override suspend fun doWork() {
        if(shouldConnect()){
            connect()
        }
    }

    override fun start(): ConnectionStrategy {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                log("The default network is now: $network")
                scope.launch(Dispatchers.IO) {
                    doWork()
                }
            }

            override fun onLost(network: Network) {
                log("The application no longer has a default network. The last default " + "network was $network")
            }

            // Capability changes do not rerun the check, so later changes wait for the next
            // default network.
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                log("The default network changed capabilities: $networkCapabilities")
            }

            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                log("The default network changed link properties: $linkProperties")
            }
        })
        return this
    }
}
