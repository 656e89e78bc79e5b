/*
 * Describes one VPN server, whose OpenVPN and WireGuard lists default to null when absent.
 */
package solbetix.trumpvpn.models

import java.util.ArrayList

data class Server(
    val id: Int,
    val name: String,
    val ip: String,
    val port: Int,
    val flag: String,
    val premium: Boolean,
    val country: String,
    var streamingName: String,
    val openvpn: ArrayList<OpenVpnConfig>? = null,
    val wg: ArrayList<WireGuardConfig>? = null
)
