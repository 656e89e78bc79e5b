/*
 * Covers the subscriber check run on resume and the purchase flow through PurchaseClient.
 * Entitlements are set on the local purchase server, resume() pauses and resumes the controller so
 * the check runs, and awaitMain waits for the view model. For a purchase the test calls
 * onPurchasesUpdated itself and reads the month count from the local API's account.
 */
package solbetix.trumpvpn.ui.main

import android.widget.TextView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.ka.trumpvpn.R
import com.selbelia.PurchaseClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import solbetix.trumpvpn.MainScreens
import solbetix.trumpvpn.MainScreens.launch
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.TestServers.awaitMain
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.SkuHistory
import stubs.api.ApiServer

/** A3 and A4: the subscriber check on every resume, and buying through the purchase SDK. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionCheckTest {
	companion object {
		@BeforeClass @JvmStatic fun servers() { TestServers.iap }
	}

	private fun resume() {
		// Pauses first, so the resume goes through the activity's resume path again.
		MainScreens.controller.pause().resume()
	}

	@Test
	fun resumeFollowsTheEntitlements() {
		val activity = launch(false)
		TestServers.iap.grant("", "monthly_v1")
		resume()
		awaitMain { activity.viewModel.subscribed.value == true }
		assertTrue(AppPrefs.isSubscribed)

		// The entitlement is gone while the app still says subscribed: relogin, and a free server.
		TestServers.iap.users.clear()
		// Clearing every store user removes the entitlement.
		resume()
		awaitMain { activity.viewModel.subscribed.value == false }
		assertFalse(AppPrefs.isSubscribed)
		val dialog = ShadowDialog.getLatestDialog()
		assertEquals(activity.getString(R.string.relogin), dialog.findViewById<TextView>(android.R.id.message).text.toString())
		// The last server must now be a non-premium one.
		assertFalse(AppPrefs.lastServer!!.premium)
	}

	@Test
	fun completedPurchaseAddsTheMonthsToTheAccountAndACancelIsSilent() {
		// Registered on the local API and set as the app's account, so the purchase can credit its
		// months.
		val account = ApiServer.Account(9001, "buyer", "pw", 0, 1)
		TestServers.api.accounts[account.username] = account
		AppPrefs.setAccountId(account.id)
		val activity = launch(false)
		// A 3months_v1 SKU built from JSON, priced at 9,990,000 micros.
		val sku = SkuDetails("""{"productId":"3months_v1","type":"subs","price":"$9.99","price_amount_micros":9990000,"price_currency_code":"USD"}""")
		val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

		activity.purchaseSubscription(sku, null)
		// The store knows the purchase, so a subscriber check still under way finds it too.
		TestServers.iap.grant("", "3months_v1")
		// Delivers the completed purchase (purchaseState 1) as the billing library would. The
		// month count must then reach 3.
		PurchaseClient.getInstance().onPurchasesUpdated(ok, mutableListOf(Purchase("""{"productId":"3months_v1","purchaseToken":"t3","purchaseState":1}""", "")))
		awaitMain { account.months == 3 }
		assertTrue(AppPrefs.isSubscribed)
		// The SKU must be recorded as no longer new.
		assertFalse(SkuHistory.isNewSku("3months_v1"))

		ShadowToast.reset()
		activity.purchaseSubscription(sku, null)
		// A USER_CANCELED result with no purchases must show no toast and leave months at 3.
		PurchaseClient.getInstance().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.USER_CANCELED).build(), null)
		// Idles 500 ms so any toast would have time to appear.
		MainScreens.idle(500)
		assertNull(ShadowToast.getLatestToast())
		assertEquals(3, account.months)
	}
}
