/*
 * Checks where MainActivity starts, given preferences and subscription, and the VPN consent step
 * before a connect. It also checks that tapping the notification returns to the connect screen
 * with nothing behind it.
 */
package solbetix.trumpvpn.ui.main

import android.app.Activity
import android.content.Intent
import com.ka.trumpvpn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import solbetix.trumpvpn.MainScreens
import solbetix.trumpvpn.MainScreens.click
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.MainScreens.idle
import solbetix.trumpvpn.MainScreens.launch
import solbetix.trumpvpn.MainScreens.nav
import solbetix.trumpvpn.models.VpnState

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
	companion object {
		@BeforeClass @JvmStatic fun servers() { TestServers.iap }
	}

	@Test
	fun startDestinationFollowsPreferences() {
		assertEquals(R.id.onBoardingFragment, launch(false, onboardingShown = false).nav.currentDestination?.id)
		// warningDue sends a non-subscriber to the unprotected screen, while a subscriber still
		// lands on connect.
		assertEquals(R.id.un_protectedFragment, launch(false, warningDue = true).nav.currentDestination?.id)
		assertEquals(R.id.connectVPNFragment, launch(true, warningDue = true).nav.currentDestination?.id)
	}

	@Test
	fun connectRequestAsksVpnPermissionThenConnects() {
		val activity = launch(true)
		// Smart may pick either protocol: OpenVPN is chosen on the panel.
		activity.click(R.id.tv_open)
		// A non-null prepare result makes the app ask for consent with an activity for result.
		ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
		activity.click(R.id.connect_iv)
		assertEquals(VpnState.CONNECTING, activity.viewModel.vpnState.value)
		// The consent is asked once the server's config has come back from the API.
		TestServers.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
		val consent = shadowOf(activity).nextStartedActivityForResult
		assertEquals("android.net.vpn.PREPARE", consent.intent.action)
		// Answering RESULT_OK lets the connect go on.
		shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null)
		// Up to 30 idles of 100 ms, skipped once connected.
		repeat(30) { if (activity.viewModel.vpnState.value != VpnState.CONNECTED) idle(100) }
		assertEquals(VpnState.CONNECTED, activity.viewModel.vpnState.value)
		activity.click(R.id.connect_iv)
		assertEquals(VpnState.DISCONNECTED, activity.viewModel.vpnState.value)
	}

	@Test
	fun notificationReturnsToConnectScreen() {
		val activity = launch(false)
		activity.click(R.id.card_iv)
		assertEquals(R.id.serversListFragment, activity.nav.currentDestination?.id)
		val tap = shadowOf(MainActivity.createPendingIntent(activity)).savedIntent
		// The pending intent's saved intent is delivered as a new intent to the same activity.
		MainScreens.controller.newIntent(tap)
		idle()
		assertEquals(R.id.connectVPNFragment, activity.nav.currentDestination?.id)
		// Nothing may stay behind, so the server list must be cleared from the back stack.
		assertNull(activity.nav.previousBackStackEntry)
	}
}
