/*
 * Chooses a VPN engine for each connection, builds the matching config and starts it. startVpn
 * records the profile, then getConfig replaces the held engine and sets VpnHelper.vpnType. For
 * WireGuard it also calls VpnHelper.generateWireGuardConfig before passing the config to the
 * engine. getState and stopVpn act on whichever engine the latest start created.
 */
package solbetix.trumpvpn.models

import android.content.Context
import com.dorlevio.vpn.VpnEngine
import com.dorlevio.wireguardvpn.model.WireGuardVpn
import com.dorlevio.wireguardvpn.model.WireGuardVpnConfig
import com.dorlevio.wireguardvpn.model.viewmodel.PeerModel
import de.blinkt.openvpn.OpenVpn
import de.blinkt.openvpn.OpenVpnParams
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.VpnHelper
import solbetix.trumpvpn.view.ConnectWay

class Vpn(var context: Context, var scope: CoroutineScope) {
    /**
     * Null until the first startVpn; each getConfig call replaces it.
     */
    private var vpn: VpnEngine<*>? = null
    /**
     * Returns Any because the two engines take unrelated config types; the result always matches
     * the engine just stored in vpn.
     */
    private fun getConfig(current: Pair<Server, String>, connectWay: ConnectWay): Any {
        val vpnType = when (connectWay) {
            ConnectWay.OpenVpn -> OPEN_VPN
            ConnectWay.WireGuard -> WIRE_GUARD_VPN
            else -> {
                // Random pick: WireGuard on 4 of 10 draws, only when isSubscribed is set
                if (AppPrefs.isSubscribed && Random.nextInt(10) > 5)
                    WIRE_GUARD_VPN
                else
                    OPEN_VPN
            }
        }

        val config: Any

        if (vpnType == WIRE_GUARD_VPN) {
            vpn = WireGuardVpn(scope)
            // Only the first wg entry is used; without one, allowed IPs and public key become
            // empty strings and the endpoint has no port, so the start ends DISCONNECTED.
            val wg = current.first.wg?.firstOrNull()
            val country = current.first.country
            val peer = PeerModel()
            peer.setAllowedIps(wg?.allowedIp ?: "")
            peer.setEndpoint("${current.first.ip}:${wg?.port}")
            peer.setPublicKey(wg?.publicKey ?: "")
            config = WireGuardVpnConfig(country, peer)
        } else {
            vpn = OpenVpn(scope)
            // The Pair's second value is used only on this OpenVPN path.
            config = OpenVpnParams(
                current.second,
                current.first.country,
                AppPrefs.username,
                AppPrefs.password
            )
        }

        // Update VpnHelper
        VpnHelper.vpnType = vpnType

        return config
    }

    /**
     * Set before the engine is built, so it keeps the profile even if the start fails.
     */
    var currentProfile: Pair<Server, String>? = null

    fun getState(): String {
        // An empty string with no engine, which VpnState.map reads as DISCONNECTED.
        return vpn?.getState() ?: ""
    }

    suspend fun startVpn(current: Pair<Server, String>, connectWay: ConnectWay) {
        currentProfile = current

        val config = getConfig(current, connectWay)

        // Must follow getConfig, which is what sets vpn.
        if (vpn is WireGuardVpn) {
            VpnHelper.generateWireGuardConfig(scope)
        }

        // The cast lets the Any config through; it holds because getConfig pairs each engine with
        // its own config type.
        @Suppress("UNCHECKED_CAST")
        val engine = vpn as VpnEngine<Any>?
        engine?.startVpn(context, config)
    }

    fun stopVpn() {
        // Does nothing before the first start.
        vpn?.stop()
    }

    companion object {
        const val OPEN_VPN = 0
        const val WIRE_GUARD_VPN = 1
    }
}
