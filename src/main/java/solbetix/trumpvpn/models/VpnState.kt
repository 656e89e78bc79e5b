/*
 * Three-state connection status, mapped from engine state strings and to display string resources.
 */
package solbetix.trumpvpn.models

import com.ka.trumpvpn.R

enum class VpnState {
    DISCONNECTED, CONNECTING, CONNECTED;

    fun getStringRes(): Int = when (this) {
        CONNECTED -> R.string.state_connected
        CONNECTING -> R.string.state_connecting
        DISCONNECTED -> R.string.state_not_connected
    }

    companion object {
        /**
         * Only an exact "CONNECTED" gives CONNECTED; any other unknown string, such as
         * "RECONNECTING", counts as CONNECTING.
         */
        fun map(string: String): VpnState = when (string) {
            "DISCONNECTED" -> DISCONNECTED
            "" -> DISCONNECTED
            "CONNECTED" -> CONNECTED
            else -> CONNECTING
        }
    }
}
