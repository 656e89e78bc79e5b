// Stand-in for ics-openvpn's IOpenVPNServiceInternal binder interface (not served): in-process only.
package de.blinkt.openvpn.core

import android.os.Binder
import android.os.IBinder

interface IOpenVPNServiceInternal {
    /** Stops the VPN; returns whether one was stopped. */
    fun stopVPN(replaceConnection: Boolean): Boolean

    abstract class Stub : Binder(), IOpenVPNServiceInternal {
        companion object {
            @JvmStatic
            fun asInterface(binder: IBinder?): IOpenVPNServiceInternal? = binder as? IOpenVPNServiceInternal
        }
    }
}
