/*
 * Defines the common shape of a VPN engine, whose connect result type is T, plus shared intent
 * actions, broadcast keys and a mapping from state names to display strings.
 */
package com.dorlevio.vpn

import android.content.Context
import android.os.RemoteException
import kotlinx.coroutines.CoroutineScope

/**
 * Subclasses get the coroutine scope they run work in, and that scope is public and reassignable.
 */
abstract class VpnEngine<T>(var scope: CoroutineScope) {
    abstract fun getState(): String

    abstract fun stop()

    abstract fun connect(params: Any): T

    @Throws(RemoteException::class)
    abstract fun startVpn(context: Context, config: Any)

    companion object {
        // Broadcast action and extra key used for reporting state changes.
        const val STATE_CHANGE_ACTION: String = "com.ka.trumpvpn.STATE_CHANGE"
        const val STATE_EXTRA: String = "com.ka.trumpvpn.STATE"

        // Intent actions for the VPN service; VpnNotification dispatches on these in
        // onStartCommand and uses pause, resume and disconnect for its notification buttons.
        const val ACTION_STOP: String = "de.blinkt.openvpn.STOP_VPN"
        const val ACTION_PAUSE: String = "de.blinkt.openvpn.PAUSE_VPN"
        const val ACTION_RESUME: String = "de.blinkt.openvpn.RESUME_VPN"
        const val ACTION_DISCONNECT: String = "de.blinkt.openvpn.DISCONNECT_VPN"
        const val ACTION_START_SERVICE: String = "de.blinkt.openvpn.START_SERVICE"
        const val ACTION_START_SERVICE_STICKY: String = "de.blinkt.openvpn.START_SERVICE_STICKY"

        /** Maps a VPN state name to the string resource describing it. */
        @JvmStatic
        fun parseLevel(state: String): Int {
            // Matching is exact, so a name in another case falls through: "connected" gives
            // state_default while "CONNECTED" gives state_connected.
            return when (state) {
                "CONNECTED" -> R.string.state_connected
                "RECONNECTING" -> R.string.state_reconnecting
                "AUTH_PENDING" -> R.string.state_auth_pending
                "EXITING" -> R.string.state_exiting
                "GET_CONFIG" -> R.string.state_get_config
                "CONNECTING" -> R.string.state_connecting
                "ASSIGN_IP" -> R.string.state_assign_ip
                "AUTH" -> R.string.state_auth
                "WAIT" -> R.string.state_wait
                "TCP_CONNECT" -> R.string.state_tcp_connect
                "ADD_ROUTES" -> R.string.state_add_routes
                "DISCONNECTED" -> R.string.state_disconnected
                "RESOLVE" -> R.string.state_resolve
                else -> R.string.state_default
            }
        }
    }
}
