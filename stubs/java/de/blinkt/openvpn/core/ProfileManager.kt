// Stand-in for ics-openvpn's ProfileManager (not served): only the record of the connected profile.
package de.blinkt.openvpn.core

import android.content.Context
import de.blinkt.openvpn.OpenVpnParams

object ProfileManager {
    @Volatile
    var connected: OpenVpnParams? = null

    /** Marks no profile as connected; "Conntected" is the library's own spelling. */
    @JvmStatic
    fun setConntectedVpnProfileDisconnected(context: Context) {
        connected = null
    }
}
