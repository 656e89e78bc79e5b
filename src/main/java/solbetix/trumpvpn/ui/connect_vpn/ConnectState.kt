/*
 * Three fixed states for the VPN connection: connected, connecting, idle.
 */
package solbetix.trumpvpn.ui.connect_vpn

sealed class ConnectState {
    object Connected : ConnectState()
    object Connecting : ConnectState()
    object Idle : ConnectState()
}
