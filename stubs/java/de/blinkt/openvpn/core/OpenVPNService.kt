// Stand-in for ics-openvpn's OpenVPNService (native OpenVPN, a device: not rebuilt): no tunnel; it steps through the state names and broadcasts each.
package de.blinkt.openvpn.core

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorlevio.vpn.VpnEngine
import de.blinkt.openvpn.OpenVpnParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import solbetix.trumpvpn.utils.ElapsedTimeTicker

class OpenVPNService : VpnService() {
    private val binder = object : IOpenVPNServiceInternal.Stub() {
        // replaceConnection is ignored and the answer is only whether the state was other than
        // DISCONNECTED; ics-openvpn passes the call to its management connection and returns false
        // when it has none.
        override fun stopVPN(replaceConnection: Boolean): Boolean {
            val running = state != DISCONNECTED
            stop(this@OpenVPNService)
            return running
        }
    }

    override fun onBind(intent: Intent?): IBinder? =
        if (intent?.action == VpnEngine.ACTION_START_SERVICE) binder else super.onBind(intent)

    companion object {
        const val STATE_CHANGE_ACTION: String = VpnEngine.STATE_CHANGE_ACTION
        const val STATE_EXTRA: String = VpnEngine.STATE_EXTRA
        const val DEFAULT_DURATION: String = "00:00:00"
        private const val DISCONNECTED = "DISCONNECTED"
        private val steps = listOf("RESOLVE", "TCP_CONNECT", "WAIT", "AUTH", "GET_CONFIG", "ASSIGN_IP", "ADD_ROUTES")

        /** Where the real service's notification leads: its disconnect activity and content intent. */
        var notificationActivity: Class<out Activity>? = null
            private set
        var contentIntent: PendingIntent? = null
            private set

        @Volatile
        var state: String = DISCONNECTED
            private set
        private var job: Job? = null

        @JvmStatic
        fun setNotificationActivityClass(activity: Class<out Activity>?) {
            notificationActivity = activity
        }

        @JvmStatic
        fun setContentIntent(intent: PendingIntent?) {
            contentIntent = intent
        }

        /** Each step takes 100 ms; a blank profile fails at once. */
        fun start(context: Context, scope: CoroutineScope, profile: OpenVpnParams): Job {
            job?.cancel()
            ProfileManager.connected = profile
            return scope.launch {
                if (profile.config.isNotBlank()) {
                    for (step in steps) {
                        post(context, step)
                        delay(100)
                    }
                }
                post(context, if (profile.config.isNotBlank()) "CONNECTED" else DISCONNECTED)
            }.also { job = it }
        }

        fun stop(context: Context) {
            job?.cancel()
            if (state != DISCONNECTED) post(context, DISCONNECTED)
        }

        private fun post(context: Context, newState: String) {
            state = newState
            if (newState == "CONNECTED") ElapsedTimeTicker.start()
            if (newState == DISCONNECTED) ElapsedTimeTicker.stop()
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(STATE_CHANGE_ACTION).putExtra(STATE_EXTRA, newState))
        }
    }
}
