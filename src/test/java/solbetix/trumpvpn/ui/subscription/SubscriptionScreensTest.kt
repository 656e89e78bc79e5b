/*
 * Drives the premium offer, the trial-retain dialog and the discount screen inside MainActivity.
 * open() creates the activity, puts three SKU details in the shared SubscriptionViewModel before
 * start, moves it to visible and navigates. It then waits for a discount-eligibility answer from
 * the local servers. Purchases go to Play Billing, which is unpaid here, so each attempt is seen
 * as exactly one new toast. Users granted on the purchase server are cleared after every test.
 */
package solbetix.trumpvpn.ui.subscription

import android.graphics.Paint
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.ui.binding.DiscountBinding
import app.ui.binding.PremiumOfferBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.selbelia.PurchaseClient
import com.ka.trumpvpn.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.TestServers.awaitMain
import solbetix.trumpvpn.ui.connect_vpn.ConnectVpnViewModel
import solbetix.trumpvpn.ui.connect_vpn.dialogs.ResubscribeDialog
import solbetix.trumpvpn.ui.main.MainActivity
import solbetix.trumpvpn.ui.main.dialogs.TrialRetainDialog
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.SkuHistory

/** The offer, retain dialog and discount screens inside MainActivity, with SKU details the test provides. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            // Only the side effect of reading these properties matters; both happen once before
            // any test in the class.
            TestServers.iap
            TestServers.api
        }
    }

    private lateinit var activity: MainActivity
    private val nav get() = activity.findNavController(R.id.nav_host_fragment)
    /**
     * Scoped to the activity, so it is the same instance the screens use.
     */
    private val viewModel get() = ViewModelProvider(activity)[SubscriptionViewModel::class.java]
    /**
     * The root view of the fragment now shown in the nav host; it throws when no fragment is
     * primary.
     */
    private val view: View get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun sku(id: String, price: String) = SkuDetails(
        """{"productId":"$id","type":"subs","price":"$price","price_amount_micros":1,"price_currency_code":"USD"}"""
    )

    /**
     * Runs tasks already due without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** MainActivity with the test's SKU details in place before its screens start, then [destination]. */
    private fun open(destination: Int, args: Bundle?) {
        AppPrefs.setOnboardingShown(true)
        // Only create() is run here, so the SKU map set next is already in place when the screens
        // start.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        activity = controller.get()
        (viewModel.skuDetailsLiveData as MutableLiveData).value = hashMapOf(
            "weekl_v1" to sku("weekl_v1", "$4.99"),
            "yearly_v1" to sku("yearly_v1", "$59.88"),
            "yearly_1" to sku("yearly_1", "$47.88"),
        )
        controller.start().postCreate(null).resume().visible()
        nav.navigate(destination, args)
        idle()
        // The SDK is ready once the subscriber has come back from the local server.
        viewModel.checkDiscountEligibility()
        // A null flag means eligibility has not been answered yet.
        awaitMain { viewModel.discountFlag.value != null }
    }

    /** A purchase reaches Play Billing, which is unpaid here: MainActivity shows its error. */
    private fun awaitPurchaseAttempt(action: () -> Unit) {
        val toasts = ShadowToast.shownToastCount()
        action()
        // Exactly one more toast: two toasts from one action would never match, and the wait would
        // end unmet.
        awaitMain { ShadowToast.shownToastCount() == toasts + 1 }
    }

    @After
    fun forget() = TestServers.iap.users.clear()

    @Test
    fun offerShowsPlansWithSecondChosenAndBuysTappedOrContinuedPlan() {
        open(R.id.premiumOfferFragment, PremiumOfferFragment.connectBundle())
        val binding = PremiumOfferBinding.bind(view)
        // Two plans with the second chosen; the tip shows $59.88, so the second is yearly_v1.
        assertEquals(listOf(false, true), binding.pplView.data.map { it.selected })
        assertEquals(4, binding.rvList.adapter!!.itemCount)
        assertTrue(binding.premiumTip.text.contains("$59.88"))
        awaitPurchaseAttempt { binding.continueBtn.performClick() }
        // Tapping a plan both starts its purchase and makes it the chosen one.
        awaitPurchaseAttempt { binding.pplView.getChildAt(0).performClick() }
        assertEquals(listOf(true, false), binding.pplView.data.map { it.selected })
    }

    @Test
    fun closeShowsRetainDialogWhoseContinueBuysAndCancelOpensDiscountOnlyWhenAllowed() {
        // A subscriber gets no discount: cancel closes the offer.
        TestServers.iap.grant("", "yearly_v1")
        open(R.id.premiumOfferFragment, PremiumOfferFragment.connectBundle())
        // The grant must have been seen before the closing is tested.
        awaitMain { viewModel.discountFlag.value == false }
        // Opens the retain dialog with the exit button, then taps one of its buttons.
        fun close(button: Int) {
            PremiumOfferBinding.bind(view).exitBtn.performClick()
            (ShadowDialog.getLatestDialog() as TrialRetainDialog).findViewById<View>(button).performClick()
            idle()
        }
        awaitPurchaseAttempt { close(R.id.continue_button) }
        close(R.id.cancel_button)
        assertTrue(nav.currentDestination!!.id !in listOf(R.id.premiumOfferFragment, R.id.discountFragment))

        // Without users on the server the account is no longer subscribed, so the reopened offer
        // becomes eligible for the discount.
        TestServers.iap.users.clear()
        nav.navigate(R.id.premiumOfferFragment, PremiumOfferFragment.connectBundle())
        awaitMain { viewModel.discountFlag.value == true }
        close(R.id.cancel_button)
        assertEquals(R.id.discountFragment, nav.currentDestination!!.id)
    }

    @Test
    fun fromWarningCloseSkipsDialogAndGoesToConnect() {
        open(R.id.premiumOfferFragment, PremiumOfferFragment.dnsWarningBundle())
        val before = ShadowDialog.getLatestDialog()
        PremiumOfferBinding.bind(view).exitBtn.performClick()
        idle()
        // The same latest dialog as before the tap, so exiting from the DNS warning opened none.
        assertTrue(ShadowDialog.getLatestDialog() === before)
        assertEquals(R.id.connectVPNFragment, nav.currentDestination!!.id)
    }

    @Test
    fun connectingEventLeavesOfferForConnect() {
        open(R.id.premiumOfferFragment, PremiumOfferFragment.connectBundle())
        // Both screens share the activity's ConnectVpnViewModel, so this upgrade request reaches
        // the open offer.
        ViewModelProvider(activity)[ConnectVpnViewModel::class.java].requestUpgrade()
        idle()
        assertEquals(R.id.connectVPNFragment, nav.currentDestination!!.id)
    }

    @Test
    fun discountShowsPricesAndBuysYearly1ThenGivesUp() {
        open(R.id.discountFragment, DiscountFragment.createArguments())
        val binding = DiscountBinding.bind(view)
        assertEquals("$59.88", binding.tvOrigin.text.toString())
        assertTrue(binding.tvOrigin.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("$47.88", binding.tvFinal.text.toString())
        // $47.88 over 12 months gives $3.99 per month.
        assertEquals("$3.99/month", binding.tvPer.text.toString())
        // Play completes the purchase: MainActivity records it.
        binding.continueBtn.performClick()
        // Plays Play's success callback for yearly_1 with an empty signature.
        PurchaseClient.getInstance().onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase("""{"productId":"yearly_1","purchaseToken":"t1","purchaseState":1}""", ""))
        )
        // Once the purchase is recorded, yearly_1 is no longer a new SKU.
        awaitMain { !SkuHistory.isNewSku("yearly_1") }
        assertTrue(AppPrefs.isSubscribed)
        // Tapping the bottom tip gives up on the discount and goes to connect.
        binding.bottomTips.performClick()
        idle()
        assertEquals(R.id.connectVPNFragment, nav.currentDestination!!.id)
    }

    @Test
    fun viewModelFlagsFollowTheServersSubscriber() {
        // Built directly, without an activity.
        val viewModel = SubscriptionViewModel()
        fun refresh() {
            // Clears the dialog's shown flag before each refresh.
            ResubscribeDialog.setShown(false)
            viewModel.checkDiscountEligibility()
            viewModel.refreshSubscriptionStates()
        }
        refresh()
        awaitMain { viewModel.discountFlag.value != null }
        assertEquals(true, viewModel.discountFlag.value)
        // A non-subscriber gets the discount, and premiumFlag stays unset.
        assertNull(viewModel.premiumFlag.value)
        TestServers.iap.grant("", "yearly_v1")
        refresh()
        awaitMain { viewModel.discountFlag.value == false && viewModel.premiumFlag.value == true }
        assertEquals(true, viewModel.activeFlag.value)
    }
}
