/*
 * Drives the VPN the Application built (VpnHelper.vpn) against the local API server, and checks
 * the state broadcasts, the elapsed-time ticker, the notification service and the disconnect
 * activity. Each instance registers a local broadcast receiver that appends every state to states,
 * and a ticker listener that keeps the latest time string. Tests read those two fields while
 * pumping the main looper with runMainUntil. Connects are launched on MainScope, so they only move
 * forward while the looper runs. tearDown stops the VPN and waits for DISCONNECTED, so the next
 * test does not inherit a running tunnel.
 */
package solbetix.trumpvpn.models

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import api.ApiProvider
import com.dorlevio.vpn.VpnEngine
import com.dorlevio.wireguardvpn.VpnNotification
import com.dorlevio.wireguardvpn.manager.WireGuardManager
import com.dorlevio.wireguardvpn.model.Tunnel
import com.dorlevio.wireguardvpn.model.configStore.RemoteConfigStore
import com.dorlevio.wireguardvpn.model.viewmodel.InterfaceModel
import com.wireguard.android.backend.Tunnel.State as TunnelState
import com.wireguard.config.Attribute
import de.blinkt.openvpn.core.OpenVPNService
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.ui.main.DisconnectVPNActivity
import solbetix.trumpvpn.utils.ElapsedTimeTicker
import solbetix.trumpvpn.utils.ServerCatalog
import solbetix.trumpvpn.utils.VpnHelper
import solbetix.trumpvpn.view.ConnectWay

/** Connect, disconnect and the notification, through the Vpn and VpnHelper that the Application starts. */
@RunWith(RobolectricTestRunner::class)
class VpnTest {
	/**
	 * Reading TestServers.api starts the local API server on first use and points
	 * ApiProvider.baseUrl at it. It is also read for the WireGuard peers that server recorded.
	 */
	private val api = TestServers.api
	private val app: Context = RuntimeEnvironment.getApplication()
	/**
	 * Read on every use, not once; the !! fails the test if no Vpn has been set.
	 */
	private val vpn get() = VpnHelper.vpn!!
	/**
	 * Every state name broadcast since this instance was built, in order. Some tests compare whole
	 * sequences, so one extra broadcast changes their outcome.
	 */
	private val states = mutableListOf<String>()
	/**
	 * Only the latest ticker string, in the form the tests wait for, such as 00:00:02.
	 */
	private var time = ""

	init {
		LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
			override fun onReceive(context: Context, intent: Intent) {
				states += intent.getStringExtra(OpenVPNService.STATE_EXTRA)!!
			}
		}, IntentFilter(OpenVPNService.STATE_CHANGE_ACTION))
		ElapsedTimeTicker.setListener(object : ElapsedTimeTicker.TimeListener {
			override fun onTimeChanged(timeStr: String) { time = timeStr }
		})
	}

	@After
	fun tearDown() {
		vpn.stopVpn()
		// Compares through VpnState.map rather than the raw string, so any raw state that maps to
		// DISCONNECTED ends the wait.
		runMainUntil { VpnState.map(vpn.getState()) == VpnState.DISCONNECTED }
	}

	/**
	 * The first server the local API lists; both !! fail the test if the call or its body comes
	 * back null.
	 */
	private fun server() = runBlocking { ApiProvider.apiService.getServers() }!!.body()!!.data[0]

	/**
	 * Starts the VPN with the pair (server, config) and pumps the looper until the raw state is
	 * CONNECTED. Callers pass no config for WireGuard. The server is returned so its country can
	 * be checked.
	 */
	private fun connect(way: ConnectWay, config: String = ""): Server {
		val server = server()
		MainScope().launch { vpn.startVpn(server to config, way) }
		runMainUntil { vpn.getState() == "CONNECTED" }
		return server
	}

	/** The notification service, started as WireGuardManager asked. */
	private fun notificationService(): VpnNotification {
		// Takes the next started-service intent off the application's queue, so call it once per
		// start and only after connecting. The assertion checks that this start was the
		// notification service.
		val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
		assertEquals(VpnNotification::class.java.name, intent.component!!.className)
		// Builds the service from that intent and runs onCreate and then onStartCommand with
		// startId 1, so the test can inspect what it posts.
		return Robolectric.buildService(VpnNotification::class.java, intent).create().startCommand(0, 1).get()
	}

	/**
	 * single() fails unless exactly one notification is posted.
	 */
	private fun notification(): Notification =
		shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()

	private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

	@Test
	fun openVpnConnectsAndTheTimerRuns() {
		// The OpenVPN profile comes from the server-details call for the first listed server's ip.
		val profile = runBlocking { ApiProvider.apiService.getServerDetails(server().ip) }!!.body()!!.data.config
		connect(ConnectWay.OpenVpn, profile)
		// For OpenVPN only the first broadcast is checked, and it must be RESOLVE.
		assertEquals("RESOLVE", states.first())
		assertEquals(Vpn.OPEN_VPN, VpnHelper.vpnType)
		// Each runMainUntil step moves the looper clock 100 ms, so about 20 steps bring the ticker
		// to two seconds.
		runMainUntil { time == "00:00:02" }
	}

	@Test
	fun wireGuardSendsItsPublicKeySavesTheInterfaceAndShowsTheNotification() {
		val server = connect(ConnectWay.WireGuard)
		assertEquals(listOf("CONNECTING", "CONNECTED"), states)
		assertEquals(Vpn.WIRE_GUARD_VPN, VpnHelper.vpnType)
		val saved = runBlocking { RemoteConfigStore(app).load("common_interface") }!!.`interface`
		// The interface saved under common_interface must carry the addresses the API handed out
		// for its own public key. wireGuardPeers maps a public key to the joined address string.
		assertEquals(api.wireGuardPeers[InterfaceModel(saved).getPublicKey()], Attribute.join(saved.addresses))
		val service = notificationService()
		assertEquals(server.country, notification().extras.getString(Notification.EXTRA_TITLE))
		assertEquals("Connected", notification().text())
		// The posted notification must be the same one the service put in the foreground.
		assertEquals(notification(), shadowOf(service).lastForegroundNotification)
		runMainUntil { time == "00:00:01" }
	}

	@Test
	fun wireGuardThatCannotStartEndsDisconnectedAndAKeyUpdateWithNoAnswerOrAddressFails() {
		// A copy of the server with an empty wg list is expected to fail to start and end on
		// DISCONNECTED.
		MainScope().launch { vpn.startVpn(server().copy(wg = arrayListOf()) to "", ConnectWay.WireGuard) }
		runMainUntil { states.lastOrNull() == "DISCONNECTED" }
		// Cleared so the next sequence is compared on its own.
		states.clear()
		// Starting a bare tunnel in the DOWN state directly through WireGuardManager is expected
		// to go CONNECTING and then DISCONNECTED.
		MainScope().launch { WireGuardManager.getInstance().start(Tunnel("x", WireGuardManager.getTunnelManager(), null, TunnelState.DOWN)) }
		runMainUntil { states == listOf("CONNECTING", "DISCONNECTED") }
		// generateWireGuardConfig must return false both when nothing answers and when the reply
		// is 204 with no body. Each helper restores the API setting afterwards.
		TestServers.unanswered { assertFalse(runBlocking { VpnHelper.generateWireGuardConfig(this) }) }
		TestServers.noContent { assertFalse(runBlocking { VpnHelper.generateWireGuardConfig(this) }) }
	}

	@Test
	fun streamingEntryConnectsOverWireGuard() {
		// The first entry built by ServerCatalog.buildServerList, not a raw listed server, must
		// also reach CONNECTED over WireGuard.
		val entry = ServerCatalog.buildServerList(runBlocking { ApiProvider.apiService.getServers() }!!.body()!!.data)[0]
		MainScope().launch { vpn.startVpn(entry to "", ConnectWay.WireGuard) }
		runMainUntil { vpn.getState() == "CONNECTED" }
	}

	@Test
	fun disconnectWhileConnectingKeepsTheTunnelDown() {
		// The user stops as soon as CONNECTING shows.
		val stopper = object : BroadcastReceiver() {
			override fun onReceive(context: Context, intent: Intent) {
				// Stops from inside the CONNECTING broadcast, while the start is still under way.
				if (intent.getStringExtra(OpenVPNService.STATE_EXTRA) == "CONNECTING") vpn.stopVpn()
			}
		}
		LocalBroadcastManager.getInstance(app).registerReceiver(stopper, IntentFilter(OpenVPNService.STATE_CHANGE_ACTION))
		try {
			MainScope().launch { vpn.startVpn(server() to "", ConnectWay.WireGuard) }
			runMainUntil { "CONNECTING" in states }
			// Three more seconds of looper clock give a late start every chance to bring the
			// tunnel up; the state must still be DISCONNECTED.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
			assertEquals("DISCONNECTED", vpn.getState())
		} finally {
			// Unregistered in finally, so this receiver cannot stop connects made later on the
			// same manager.
			LocalBroadcastManager.getInstance(app).unregisterReceiver(stopper)
		}
	}

	@Test
	fun disconnectTakesTheTunnelDownAndStopsTheNotificationAndTimer() {
		connect(ConnectWay.WireGuard)
		vpn.stopVpn()
		runMainUntil { vpn.getState() == "DISCONNECTED" }
		// The next stopped service must be the notification service.
		assertEquals(VpnNotification::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService.component!!.className)
		val stoppedAt = time
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
		// The time read after the stop must not change over three seconds of looper clock, so the
		// ticker has stopped.
		assertEquals(stoppedAt, time)
	}

	@Test
	fun notificationPausesResumesAndLeadsToTheApp() {
		// Clears any notification intent set earlier, before the notification is built. The
		// content intent is then expected to open MainActivity.
		VpnHelper.setNotificationIntent(null)
		connect(ConnectWay.WireGuard)
		val service = notificationService()
		// A lambda, so the titles are read again from the current notification after each update.
		val actions = { notification().actions.map { it.title.toString() } }
		assertEquals(listOf("Disconnect", "Pause"), actions())
		assertEquals(DisconnectVPNActivity::class.java.name, shadowOf(notification().actions[0].actionIntent).savedIntent.component!!.className)
		assertEquals("solbetix.trumpvpn.ui.main.MainActivity", shadowOf(notification().contentIntent).savedIntent.component!!.className)

		// Calls onStartCommand directly with the pause action and a new startId. The tunnel must
		// go DISCONNECTED while the notification stays, now offering Resume.
		service.onStartCommand(Intent(app, VpnNotification::class.java).setAction(VpnEngine.ACTION_PAUSE), 0, 2)
		runMainUntil { notification().text() == "Paused" }
		assertEquals("DISCONNECTED", vpn.getState())
		assertEquals(listOf("Disconnect", "Resume"), actions())

		service.onStartCommand(Intent(app, VpnNotification::class.java).setAction(VpnEngine.ACTION_RESUME), 0, 3)
		runMainUntil { notification().text() == "Connected" }
		assertEquals("CONNECTED", vpn.getState())
	}

	@Test
	fun disconnectActivityYesStopsTheVpn() {
		connect(ConnectWay.OpenVpn, "remote 127.0.1.1 1194")
		// A real OpenVPNService binder is registered for binds to that component, so the
		// activity's bind is answered by it.
		val binder = Robolectric.buildService(OpenVPNService::class.java).create().get()
			.onBind(Intent(VpnEngine.ACTION_START_SERVICE))
		shadowOf(RuntimeEnvironment.getApplication())
			.setComponentNameAndServiceForBindService(ComponentName(app, OpenVPNService::class.java), binder)
		val activity = Robolectric.buildActivity(DisconnectVPNActivity::class.java).setup().get()
		// Idling lets the activity show its dialog before the latest dialog is read.
		shadowOf(Looper.getMainLooper()).idle()
		(ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
		// Pressing the positive button is expected to stop the VPN and finish the activity.
		shadowOf(Looper.getMainLooper()).idle()
		assertEquals("DISCONNECTED", vpn.getState())
		assertTrue(activity.isFinishing)
	}

	companion object {
		/** Runs the main looper, 100 ms of its clock at a time, until done() holds (at most 10 s of real time). */
		fun runMainUntil(done: () -> Boolean) {
			val end = System.currentTimeMillis() + 10_000
			while (!done() && System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
				// The short real sleep lets replies from other threads reach the looper between
				// steps.
				Thread.sleep(5)
			}
			assertTrue("timed out", done())
		}
	}
}
