/*
 * Opens the server list from the connect screen through card_iv and checks its rows, premium icons
 * and tabs, and where back leads. It then checks what tapping the last row does: a non-subscriber
 * goes to the offer and the stored server stays free, while a subscriber's tap stores the premium
 * server and starts connecting. Rows come from the activity's view model, so expected counts are
 * read from it.
 */
package solbetix.trumpvpn.ui.servers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ka.trumpvpn.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import solbetix.trumpvpn.MainScreens.click
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.MainScreens.idle
import solbetix.trumpvpn.MainScreens.launch
import solbetix.trumpvpn.MainScreens.nav
import solbetix.trumpvpn.models.VpnState
import solbetix.trumpvpn.ui.main.MainActivity
import solbetix.trumpvpn.utils.AppPrefs

@RunWith(RobolectricTestRunner::class)
class ServersListFragmentTest {
    companion object {
        /**
         * Reading TestServers.iap once before the class runs; only the side effect of the read
         * matters.
         */
        @BeforeClass @JvmStatic fun servers() { TestServers.iap }
    }

    /**
     * Launches with the given subscription state and taps card_iv; it returns the activity with
     * the list so that a test can reopen with the other state.
     */
    private fun open(subscribed: Boolean): Pair<MainActivity, RecyclerView> {
        val activity = launch(subscribed)
        activity.click(R.id.card_iv)
        return activity to activity.findViewById(R.id.servers_recycler_view)
    }

    /**
     * Only rows that have been laid out have a holder; any other position throws on !!.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun listShowsBothTabs() {
        val (activity, list) = open(false)
        val servers = activity.viewModel.servers.value!!
        assertEquals(servers.size, list.adapter!!.itemCount)
        val crowns = (0 until servers.size).map { list.row(it).findViewById<View>(R.id.premium_icon).visibility }
        // sortedBy is stable and puts false before true, so free servers must come first in their
        // given order, with a crown only on premium rows.
        assertEquals(servers.sortedBy { it.premium }.map { if (it.premium) View.VISIBLE else View.GONE }, crowns)

        activity.click(R.id.streaming_server_btn)
        assertEquals(activity.viewModel.serverItems.value!!.size, list.adapter!!.itemCount)
        activity.click(R.id.all_server_btn)
        assertEquals(servers.size, list.adapter!!.itemCount)
        activity.click(R.id.back_btn)
        assertEquals(R.id.connectVPNFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun tapSendsNonSubscriberToOfferAndConnectsSubscriber() {
        var (activity, list) = open(false)
        list.row(list.adapter!!.itemCount - 1).performClick()
        idle()
        assertEquals(R.id.premiumOfferFragment, activity.nav.currentDestination?.id)
        // After the refused tap, the stored last server must still be non-premium.
        assertEquals(false, AppPrefs.lastServer!!.premium)

        // Both vars are reassigned so that the rest of the test uses the subscriber's activity and
        // list.
        open(true).let { activity = it.first; list = it.second }
        list.row(list.adapter!!.itemCount - 1).performClick()
        idle()
        assertEquals(R.id.connectVPNFragment, activity.nav.currentDestination?.id)
        assertEquals(true, AppPrefs.lastServer!!.premium)
        assertEquals(VpnState.CONNECTING, activity.viewModel.vpnState.value)
        // Stops the connection this test started.
        activity.viewModel.stopVpn(true)
    }
}
