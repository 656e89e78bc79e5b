/*
 * Exercises MainActivity's connect screen through MainScreens.launch, with the purchase SDK's
 * local server touched before the class. Tests click views and then check the navigation
 * destination, push vpnState directly with state(), or pump the main looper with awaitMain and
 * idle until API replies land. Subscriber and non-subscriber launches take different branches:
 * non-subscribers are sent to the premium offer for connect and for WireGuard, while subscribers
 * start and stop connections. It also covers the drawer's outgoing intents, the resubscribe prompt
 * and the rating dialog after a first connection.
 */
package solbetix.trumpvpn.ui.connect_vpn

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.ka.trumpvpn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import solbetix.trumpvpn.MainScreens.click
import solbetix.trumpvpn.MainScreens.idle
import solbetix.trumpvpn.MainScreens.launch
import solbetix.trumpvpn.MainScreens.nav
import solbetix.trumpvpn.MainScreens.state
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.models.VpnState
import solbetix.trumpvpn.ui.connect_vpn.dialogs.RatingDialog
import solbetix.trumpvpn.ui.connect_vpn.dialogs.ResubscribeDialog
import solbetix.trumpvpn.ui.main.MainActivity
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.ElapsedTimeTicker
import solbetix.trumpvpn.view.ConnectWay

@RunWith(RobolectricTestRunner::class)
class ConnectVPNFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.iap }
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun connectButtonTakesEachBranch() {
        var activity = launch(false)
        activity.click(R.id.connect_iv)
        // A non-subscriber's connect click opens the premium offer instead of connecting.
        assertEquals(R.id.premiumOfferFragment, activity.nav.currentDestination?.id)

        activity = launch(true)
        activity.click(R.id.connect_iv)
        // For a subscriber the state turns CONNECTING at once, before any API reply.
        assertEquals(VpnState.CONNECTING, activity.viewModel.vpnState.value)
        // The start follows once the server's config has come back from the API.
        TestServers.awaitMain { activity.viewModel.uiEvents.value?.peekContent() == ConnectState.Idle }
        activity.click(R.id.connect_iv)
        // A second click while connecting is expected to cancel, back to DISCONNECTED.
        assertEquals(VpnState.DISCONNECTED, activity.viewModel.vpnState.value)

        // With the last server id set to -5, the click is expected to open the server list rather
        // than connect.
        AppPrefs.setLastServerId(-5)
        activity.click(R.id.connect_iv)
        assertEquals(R.id.serversListFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun noContentOnStartIsNoErrorAndUnansweredShowsStatusMinusOne() {
        val activity = launch(true)
        // An empty config is saved for the last server before connecting to a server that answers
        // 204. This must end in Idle with no dialog, even after addDurationToAccount(1) is sent
        // there.
        AppPrefs.saveConfig(AppPrefs.lastServer!!.ip, "")
        TestServers.noContent {
            activity.click(R.id.connect_iv)
            TestServers.awaitMain { activity.viewModel.uiEvents.value?.peekContent() == ConnectState.Idle }
            activity.viewModel.addDurationToAccount(1)
            // Fifty rounds of idling with 10 ms sleeps give any late reply time to raise a dialog
            // before the check.
            repeat(50) { idle(); Thread.sleep(10) }
        }
        assertNull(ShadowDialog.getLatestDialog())
        // Reset so the next click starts a connect again.
        activity.state(VpnState.DISCONNECTED)
        TestServers.unanswered {
            activity.click(R.id.connect_iv)
            TestServers.awaitMain { ShadowDialog.getLatestDialog() != null }
        }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        // A connection nobody answers must show status -1 in the error dialog and leave the
        // activity open.
        assertEquals("Unknown error, status is -1", message.text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun connectWayPanelSwitchesAndGuardsWireGuard() {
        var activity = launch(false)
        // Before any click, the exposed connectWay matches the backing LiveData value.
        assertEquals(activity.viewModel.mutableConnectWay.value, activity.viewModel.connectWay)
        activity.click(R.id.tv_smart)
        assertEquals(ConnectWay.Smart, activity.viewModel.connectWay)
        activity.click(R.id.tv_wire)
        assertEquals(ConnectWay.Smart, activity.viewModel.connectWay)
        // WireGuard is guarded: a non-subscriber keeps Smart and is sent to the premium offer.
        assertEquals(R.id.premiumOfferFragment, activity.nav.currentDestination?.id)

        activity = launch(true)
        activity.viewModel.updateSubscribed(true)
        // The idle lets the subscribed update reach the screen before the WireGuard click, which
        // must then switch in place.
        idle()
        activity.click(R.id.tv_wire)
        assertEquals(ConnectWay.WireGuard, activity.viewModel.mutableConnectWay.value)
        assertEquals(R.id.connectVPNFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun stateDisplayFollowsVpnStateAndRatesFirstConnection() {
        val activity = launch(false)
        val server = AppPrefs.lastServer!!
        activity.viewModel.connectToServer(server, false)
        // Waits until selectedServer is set before any state is pushed, so the displays have a
        // server to show.
        TestServers.awaitMain { activity.viewModel.selectedServer.value != null }
        activity.state(VpnState.CONNECTING)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loading_iv).visibility)
        assertEquals("Connecting…", activity.text(R.id.status_tv))

        activity.state(VpnState.CONNECTED)
        assertEquals("Connected", activity.text(R.id.status_tv))
        assertEquals("Stop", activity.text(R.id.action_tv))
        // The first CONNECTED is expected to bring up the rating dialog.
        assertTrue(ShadowDialog.getLatestDialog() is RatingDialog)
        // The protected IP line updates after main-looper work, so it is awaited rather than read
        // at once.
        TestServers.awaitMain { activity.text(R.id.protected_ip) == "IP: ${server.ip}" }
        ElapsedTimeTicker.start()
        // idle(2000) moves the clock two seconds, which the ticker shows as 00:00:02.
        idle(2000)
        assertEquals("00:00:02", activity.text(R.id.duration_tv))

        activity.state(VpnState.DISCONNECTED)
        ElapsedTimeTicker.stop()
        assertEquals("Start", activity.text(R.id.action_tv))
        assertEquals("Not connected", activity.text(R.id.status_tv))
        TestServers.awaitMain { activity.text(R.id.protected_ip) != "IP: ${server.ip}" }
    }

    @Test
    fun drawerEntriesFireTheirIntents() {
        val activity = launch(false)
        val drawer = activity.findViewById<View>(R.id.content).parent as DrawerLayout
        // Idling in 20 ms steps with computeScroll, 30 rounds, drives the drawer's slide to its
        // end.
        fun settle() = repeat(30) { idle(20); drawer.computeScroll() }
        activity.click(R.id.menu_iv)
        settle()
        assertTrue(drawer.isOpen)
        // Takes each started activity off the queue, so the checks must follow the order of the
        // clicks.
        fun next(id: Int): Intent {
            activity.click(id)
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals(Intent.ACTION_SENDTO, next(R.id.submit_feedback_btn).action)
        assertEquals(Intent.ACTION_CHOOSER, next(R.id.share_btn).action)
        assertEquals("http://localhost/terms_of_use.html", next(R.id.terms_of_use_btn).dataString)
        assertEquals("http://localhost/privacy_policy.html", next(R.id.privacy_btn).dataString)
        assertTrue(next(R.id.my_sub_btn).dataString!!.contains("subscriptions?package=com.ka.trumpvpn"))
        activity.click(R.id.rate_us_btn)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        activity.click(R.id.close)
        settle()
        // Rate us shows a dialog, and the close view then shuts the drawer.
        assertFalse(drawer.isOpen)
        activity.click(R.id.vip_btn)
        assertEquals(R.id.premiumOfferFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun gracePeriodShowsResubscribePromptThatOpensStoreSubscriptions() {
        // With resubscribeDue the prompt is expected on its own, and tapping it opens the store's
        // subscriptions page for this package.
        val activity = launch(true, resubscribeDue = true)
        TestServers.awaitMain { ShadowDialog.getLatestDialog() is ResubscribeDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.resubscribe_layout).performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.contains("subscriptions?package=com.ka.trumpvpn"))
        activity.click(R.id.connect_iv)
        // Even though the launch is a subscriber's, connect stays DISCONNECTED here.
        assertEquals(VpnState.DISCONNECTED, activity.viewModel.vpnState.value)
    }

    @Test
    fun tilesAndIconsOpenTheirScreens() {
        val activity = launch(false)
        // Each tile must open its screen. Popping and idling return to the connect screen before
        // the next tile.
        mapOf(
            R.id.go_boost to R.id.boostFragment, R.id.go_auto to R.id.autoProjectFragment,
            R.id.go_scan to R.id.appCheckerFragment, R.id.card_iv to R.id.serversListFragment,
            R.id.go_pro_iv to R.id.premiumOfferFragment, R.id.protected_item to R.id.un_protectedFragment,
        ).forEach { (view, screen) ->
            activity.click(view)
            assertEquals(screen, activity.nav.currentDestination?.id)
            activity.nav.popBackStack()
            idle()
        }
        activity.state(VpnState.CONNECTED)
        activity.click(R.id.iv_trump)
        // Once connected, iv_trump must not open the unprotected screen.
        assertNotEquals(R.id.un_protectedFragment, activity.nav.currentDestination?.id)
    }
}
