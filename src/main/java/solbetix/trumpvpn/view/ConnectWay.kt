/*
 * Enumerates the three connection modes, each carrying a string key.
 */
package solbetix.trumpvpn.view

enum class ConnectWay(val type: String) {
    Smart("smart"),
    OpenVpn("open_vpn"),
    WireGuard("wire_guard")
}
