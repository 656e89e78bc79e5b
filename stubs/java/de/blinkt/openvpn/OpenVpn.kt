// Stand-in for the VPN library's OpenVPN engine (ics-openvpn, native, not served): hands the profile to the OpenVPNService stand-in.
package de.blinkt.openvpn

import android.content.Context
import com.dorlevio.vpn.VpnEngine
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.ProfileManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class OpenVpn(scope: CoroutineScope) : VpnEngine<Job>(scope) {
    private var context: Context? = null

    override fun getState(): String = OpenVPNService.state

    override fun stop() {
        context?.let {
            ProfileManager.setConntectedVpnProfileDisconnected(it)
            OpenVPNService.stop(it)
        }
    }

    override fun connect(params: Any): Job = OpenVPNService.start(context!!, scope, params as OpenVpnParams)

    override fun startVpn(context: Context, config: Any) {
        this.context = context.applicationContext
        connect(config)
    }
}
