/*
 * Base activity that owns the shared ConnectVpnViewModel and keeps it in step with the VPN
 * service. While resumed, it receives local state-change broadcasts, reads the current state once
 * and forwards elapsed-time ticks as the duration. When the view model emits an Idle UI event, it
 * stops any tunnel that is not disconnected, asks for the system VPN permission if needed, and
 * starts the VPN. Registration in onResume and removal in onPause are paired, so the receiver and
 * the ticker listener are attached only while the activity is in the foreground.
 */
package solbetix.trumpvpn.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Bundle
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import de.blinkt.openvpn.core.OpenVPNService

import solbetix.trumpvpn.models.VpnState
import solbetix.trumpvpn.ui.connect_vpn.ConnectState
import solbetix.trumpvpn.ui.connect_vpn.ConnectVpnViewModel
import solbetix.trumpvpn.utils.ElapsedTimeTicker
import solbetix.trumpvpn.utils.VpnHelper

open class BaseVpnActivity : AppCompatActivity(), ElapsedTimeTicker.TimeListener {
    val viewModel: ConnectVpnViewModel by viewModels()

    private val vpnStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Broadcasts without the state extra are ignored; if the extra is present but null,
            // DISCONNECTED's name is mapped instead.
            intent?.takeIf { it.hasExtra(OpenVPNService.STATE_EXTRA) }?.let { i ->
                val state = VpnState.map(
                    i.getStringExtra(OpenVPNService.STATE_EXTRA) ?: VpnState.DISCONNECTED.name
                )
                Log.i("updateState", state.name)
                viewModel.updateVpnState(state)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the helper a PendingIntent that reopens MainActivity.
        VpnHelper.setNotificationIntent(MainActivity.createPendingIntent(this))

        // The content is peeked before it is processed, so events other than Idle are left
        // unconsumed for other observers.
        viewModel.uiEvents.observe(this) { event ->
            if (event.peekContent() == ConnectState.Idle) {
                event.process {
                    prepareVpnConnection()
                }
            }
        }
    }

    private fun prepareVpnConnection() {
        // A VPN in any state other than DISCONNECTED is stopped first, so the new connection
        // starts fresh.
        if (viewModel.vpnState.value != VpnState.DISCONNECTED) viewModel.stopVpn(false)
        requestVpnPermission()
    }

    private fun requestVpnPermission() {
        // VpnService.prepare returns null when consent is already granted, so the VPN starts at
        // once; otherwise the system consent screen is shown and the start waits for the launcher
        // callback.
        val permissionIntent = VpnService.prepare(this)
        if (permissionIntent != null) vpnPermissionLauncher.launch(permissionIntent)
        else viewModel.startVpn()

        // Set on both paths right after the start or the consent request, before the service
        // reports its own state.
        viewModel.updateVpnState(VpnState.CONNECTING)
    }

    /**
     * Registered in a property initializer, so during construction, as registerForActivityResult
     * requires; any result other than RESULT_OK leaves the VPN unstarted.
     */
    private val vpnPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) viewModel.startVpn()
        }

    override fun onPause() {
        ElapsedTimeTicker.clearListener()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(vpnStateReceiver)
        super.onPause()
    }

    override fun onResume() {
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(vpnStateReceiver, IntentFilter(OpenVPNService.STATE_CHANGE_ACTION))
        // Broadcasts sent while paused were not received, so the current state is read directly;
        // when there is no VPN instance, an empty string is mapped.
        viewModel.updateVpnState(VpnState.map(VpnHelper.vpn?.getState() ?: ""))
        ElapsedTimeTicker.setListener(this)
        super.onResume()
    }

    override fun onTimeChanged(timeStr: String) {
        viewModel.setDuration(timeStr)
    }
}
