// Stand-in for ics-openvpn's IOpenVPNServiceInternal binder interface (not served): in-process only.
package de.blinkt.openvpn.core

import android.os.Binder
import android.os.IBinder

interface k_2 {
    /** Stops the VPN; returns whether one was stopped. */
    fun S(replaceConnection: Boolean): Boolean

    abstract class b_2 : Binder(), k_2 {
        companion object {
            @JvmStatic
            fun v0(binder: IBinder?): k_2? = binder as? k_2
        }
    }
}
