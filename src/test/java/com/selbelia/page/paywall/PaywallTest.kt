/*
 * Tests the paywall opened by IapManager.startPaywall with a Play Billing client replaced by
 * Store. StoreBuilder shadows BillingClient.Builder, so every client the SDK builds is a Store.
 * Store answers each call synchronously with OK. A purchase therefore completes only when the test
 * calls PurchaseClient's update listener itself. The test opens the started PaywallActivity, waits
 * for the server's paywall page in its WebView, and drives the JavaScript bridge named "Imp". It
 * then closes through the SDK's action listener and checks what the paywall listener was told.
 */
package com.selbelia.page.paywall

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ConnectionState
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.selbelia.Appflow
import com.selbelia.IapManager
import com.selbelia.PurchaseClient
import com.selbelia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.TestServers.awaitMain
import stubs.iap.IapServer

/** The paywall as IapManager.startPaywall opens it, with a store that lists one product and charges nobody. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PaywallTest.StoreBuilder::class], instrumentedPackages = ["com.android.billingclient.api.BillingClient\$Builder"])
class PaywallTest {
    /** Play Billing for this test: connected, lists [SKU], owns nothing; a purchase completes only by the test's own call. */
    class Store : BillingClient() {
        /**
         * Always ready and connected, so the SDK never waits for a connection.
         */
        override fun isReady() = true
        override fun getConnectionState() = ConnectionState.CONNECTED
        /**
         * Reports a successful setup at once, on the caller's thread.
         */
        override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(OK)
        override fun endConnection() {}
        override fun isFeatureSupported(feature: String) = OK
        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
            listener.onSkuDetailsResponse(OK, listOf(SKU).filter { it.sku in params.skusList })
        /**
         * Launching reports OK but delivers no purchase.
         */
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = OK
        /**
         * Owns nothing, by both the synchronous and the asynchronous query, and has no purchase
         * history.
         */
        override fun queryPurchases(type: String) = Purchase.PurchasesResult(OK, emptyList())
        override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) = listener.onQueryPurchasesResponse(OK, mutableListOf())
        override fun queryPurchaseHistoryAsync(type: String, listener: PurchaseHistoryResponseListener) = listener.onPurchaseHistoryResponse(OK, null)
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) = listener.onAcknowledgePurchaseResponse(OK)
        /**
         * Consuming reports OK and echoes back the token it was given.
         */
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = listener.onConsumeResponse(OK, params.purchaseToken)
        override fun launchPriceChangeConfirmationFlow(activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener) =
            listener.onPriceChangeConfirmationResult(OK)
    }

    @Implements(className = "com.android.billingclient.api.BillingClient\$Builder", isInAndroidSdk = false)
    class StoreBuilder {
        @Implementation
        fun build(): BillingClient = Store()
    }

    companion object {
        /**
         * One shared OK result, used by Store and by the test's own update call.
         */
        val OK: BillingResult = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        /**
         * The single product Store lists. The price micros are 4.99 × 1,000,000.
         */
        val SKU = SkuDetails("""{"productId":"monthly_v1","type":"subs","price":"$4.99","price_amount_micros":4990000,"price_currency_code":"USD","title":"Monthly","description":"","subscriptionPeriod":"P1M"}""")

        @BeforeClass
        @JvmStatic
        fun server() {
            TestServers.iap
        }
    }

    @Test
    fun startPaywallShowsServerPageAndBridgeReachesActivityAndListener() {
        val app = RuntimeEnvironment.getApplication()
        val told = mutableListOf<Any>()
        // Records a purchase as its product ids, a failure as its message and a close as "closed",
        // in call order.
        Appflow.mPaywallListener = object : Appflow.PaywallListener {
            override fun onPurchaseCompleted(purchase: Purchase) {
                told.add(purchase.skus)
            }

            override fun onFail(msg: String) {
                told.add(msg)
            }

            override fun onClose() {
                told.add("closed")
            }
        }
        IapManager.startPaywall(app)
        // startPaywall was given the application, so the started intent is read from the
        // application's shadow.
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        // Builds PaywallActivity from that intent, so it gets whatever extras startPaywall put in.
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val web = shadowOf(paywall.get().findViewById<WebView>(R.id.webView))
        awaitMain { web.lastLoadDataWithBaseURL != null }
        // The page shown is the server's PAYWALL_PAGE, so it came through the remote config.
        assertEquals(IapServer.PAYWALL_PAGE, web.lastLoadDataWithBaseURL.data)

        // The object exposed to the page as "Imp" is the activity itself.
        val imp = web.getJavascriptInterface("Imp") as PaywallActivity
        // Takes the ids as a JSON array and answers with JSON that holds the listed product. The
        // other id is dropped by Store's filter.
        assertTrue(""""productId":"monthly_v1"""" in imp.getSkuDetails("""["monthly_v1","weekl_v1"]"""))
        // Starts the billing flow. Store answers OK, but nothing completes until the next call.
        imp.purchase("monthly_v1")
        PurchaseClient.getInstance().onPurchasesUpdated(OK, mutableListOf(
            Purchase("""{"orderId":"o1","productId":"monthly_v1","purchaseToken":"t1","purchaseState":1}""", "")))
        awaitMain { web.lastEvaluatedJavascript != null }
        // The page's purchaseCallback gets the product id and true.
        assertEquals("""javascript:purchaseCallback("monthly_v1",true)""", web.lastEvaluatedJavascript)
        // Called with no ids, it now reports the bought product as active.
        assertTrue(""""isActive":true""" in imp.getSkuDetails())

        // The action listener is a function value. Calling it closes the paywall.
        Appflow.mPaywallActionListener!!()
        // Runs the posted finish before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(paywall.get().isFinishing)
        paywall.destroy()
        // The purchase was reported once as its skus list and the close once after it, with no
        // failure in between.
        assertEquals(listOf(listOf("monthly_v1"), "closed"), told)
    }
}
