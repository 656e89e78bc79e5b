/*
 * Connects the app to two VPN back ends, OpenVPN and WireGuard, through shared process-wide state.
 * startVpn comes first: it registers the disconnect activity for both notifications, initialises
 * WireGuardManager and builds the shared Vpn and ConnectionState. For OpenVPN, bindVpnService
 * fills the private service binder that stopVpn uses, and unbindVpnService must follow while
 * vpnType is unchanged. For WireGuard, generateWireGuardConfig creates a key pair, sends the
 * public key to the API and, on success, saves a config holding the returned address.
 */
package solbetix.trumpvpn.utils

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.dorlevio.wireguardvpn.VpnNotification
import com.dorlevio.wireguardvpn.manager.WireGuardManager
import com.dorlevio.wireguardvpn.model.viewmodel.InterfaceModel
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.IOpenVPNServiceInternal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import solbetix.trumpvpn.models.UpdateWireGuardRequest
import solbetix.trumpvpn.models.UpdateWireGuardResult
import solbetix.trumpvpn.models.Vpn
import solbetix.trumpvpn.ui.main.DisconnectVPNActivity
import api.ApiProvider
import connection.ConnectionState

/**
 * Process-wide state. vpnType OPEN_VPN selects OpenVPN and any other value selects WireGuard in
 * bind, unbind and stop.
 */
object VpnHelper {
    /**
     * Built by startVpn and null until it runs.
     */
    var vpn: Vpn? = null
    var vpnType: Int = Vpn.OPEN_VPN

    /**
     * Binder to the OpenVPN service, non-null only between onServiceConnected and
     * onServiceDisconnected; while it is null, stopVpn skips the stopVPN call.
     */
    private var service: IOpenVPNServiceInternal? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            service = IOpenVPNServiceInternal.Stub.asInterface(binder)
        }

        override fun onServiceDisconnected(className: ComponentName) {
            service = null
        }
    }

    private suspend fun updateWireGuard(publicKey: String, callback: (Boolean, String) -> Unit) {
        // Runs on the caller's dispatcher, which is Dispatchers.IO when called from
        // generateWireGuardConfig; a null response takes the failure branch.
        val response = ApiProvider.apiService.updateWireGuard(
            UpdateWireGuardRequest(
                publicKey = publicKey,
            )
        )
        val wireGuard = response?.body()

        // A 2xx status with a body, or a 204, is answered here; only a body carries the address.
        if (response != null && response.isSuccessful && (wireGuard != null || response.code() == 204)) {
            // A 204 brings no address, so the update fails.
            callback.invoke(wireGuard != null, wireGuard?.localIp ?: "")
        } else {
            // For example, a 500 with the reason Internal Server Error yields this status line
            // followed by that reason on a new line; a null response reports -1 and no reason.
            var errorMsg = "Unknown error, status is ${response?.code() ?: -1}"
            val message = response?.message()
            if (response != null && !message.isNullOrEmpty()) {
                errorMsg += "\n$message"
            }
            callback.invoke(false, errorMsg)
        }
    }

    /**
     * Suspends until the API answers and returns whether a config was saved. The private key is
     * regenerated first so that the public key sent matches it. The callback then leaves IO for
     * the scope's own dispatcher to store the address and a fixed DNS server before resuming.
     */
    suspend fun generateWireGuardConfig(scope: CoroutineScope): Boolean =
        suspendCancellableCoroutine { continuation ->
            val model = InterfaceModel()
            model.regeneratePrivateKey()
            scope.launch(Dispatchers.IO) {
                updateWireGuard(model.getPublicKey()) { success, data ->
                    scope.launch {
                        if (success) {
                            model.addresses = data
                            model.dnsServers = "1.1.1.1"
                            WireGuardManager.getInstance().saveConfig(model)
                        }
                        // Resumes with the API outcome whether or not a config was saved, so
                        // failure returns false instead of leaving the caller suspended.
                        continuation.resume(success)
                    }
                }
            }
        }

    /**
     * Initialises WireGuardManager with the given context and scope before the Vpn is built, and
     * hands that new Vpn to ConnectionState; each call replaces vpn with a fresh instance.
     */
    fun startVpn(context: Context, scope: CoroutineScope) {
        OpenVPNService.setNotificationActivityClass(DisconnectVPNActivity::class.java)
        VpnNotification.setDisconnectActivityClass(DisconnectVPNActivity::class.java)
        WireGuardManager.init(context, scope)
        vpn = Vpn(context, scope)
        ConnectionState.init(context, vpn)
    }

    fun bindVpnService(context: Context) {
        // Unbind checks the same value; if vpnType changes in between, unbindService gets
        // a connection never bound and throws IllegalArgumentException.
        if (vpnType == Vpn.OPEN_VPN) {
            val intent = Intent(context, OpenVPNService::class.java)
            intent.action = "de.blinkt.openvpn.START_SERVICE"
            // BIND_AUTO_CREATE starts the service if it is not already running; service is filled
            // later in onServiceConnected, not by the time this call returns.
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Set intent for notification
     * @param pi - pending intent
     */
    fun setNotificationIntent(pi: PendingIntent?) {
        // Both back ends' notifications get the same intent, null included, so either one uses the
        // same tap action.
        OpenVPNService.setContentIntent(pi)
        VpnNotification.setPendingIntent(pi)
    }

    fun unbindVpnService(context: Context) {
        if (vpnType == Vpn.OPEN_VPN) {
            context.unbindService(serviceConnection)
        }
    }

    fun stopVpn(context: Context) {
        // OPEN_VPN goes through OpenVPN, anything else through WireGuard
        if (vpnType == Vpn.OPEN_VPN) {
            // The stored profile is marked disconnected even when no service is bound, in which
            // case no stop request is sent.
            ProfileManager.setConntectedVpnProfileDisconnected(context)
            service?.stopVPN(false)
        } else {
            // The WireGuard stop suspends, so it runs in WireGuardManager's own scope, and this
            // method returns before the tunnel is down.
            WireGuardManager.getScope().launch {
                WireGuardManager.getInstance().stop()
            }
        }
    }
}
