/*
 * Tests purchases made through the SDK's Play Billing wrapper under Robolectric, where no real
 * store answers. buy() opens an activity, lets the SDK finish its start through
 * TestServers.subscriber() and starts a purchase reported to listener. Each test then feeds a
 * billing result to PurchaseClient or to the observer's listener and checks what listener put in
 * results. JUnit builds a fresh instance per test, so results never carries over. The server in
 * TestServers is shared, so the one test that adds receipts clears users itself.
 */
package com.selbelia

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.selbelia.iapservice.interfaces.MakePurchaseListener
import com.selbelia.iapservice.interfaces.SkuDetailsListener
import com.selbelia.iapservice.models.PurchasesError
import com.selbelia.iapservice.models.PurchasesErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.TestServers.awaitMain

/** Play Billing through the SDK: here no store answers, so only the test's own calls complete a purchase. */
@RunWith(RobolectricTestRunner::class)
class PurchaseClientTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServers.iap
        }
    }

    /**
     * price_amount_micros is the price in millionths: 4.99 × 1,000,000 = 4990000.
     */
    private val sku = SkuDetails("""{"productId":"monthly_v1","type":"subs","price":"$4.99","price_amount_micros":4990000,"price_currency_code":"USD","title":"Monthly","description":"","subscriptionPeriod":"P1M"}""")
    /**
     * The signature is empty. purchaseToken "token-1" is the key the server later files the
     * receipt under.
     */
    private val purchase = Purchase("""{"orderId":"o1","packageName":"com.ka.trumpvpn","productId":"monthly_v1","purchaseToken":"token-1","purchaseState":1}""", "")
    /**
     * Holds purchases and (error code, userCancelled) pairs in call order. One list comparison
     * therefore checks both which callback ran and how often.
     */
    private val results = mutableListOf<Any>()
    private val listener = object : MakePurchaseListener {
        override fun onCompleted(purchase: Purchase) {
            results.add(purchase)
        }

        override fun onError(error: PurchasesError, userCancelled: Boolean) {
            results.add(error.code to userCancelled)
        }
    }

    /** Starts a purchase once the SDK is ready (its queued calls answered), without running the main looper. */
    private fun buy() {
        // setup() takes the activity through create, start and resume, so it can host a billing
        // flow.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TestServers.subscriber()
        Appflow.purchasePackage(activity, sku, listener)
    }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    @Test
    fun billingUnavailableIsReported() {
        var skuError: PurchasesError? = null
        Appflow.getSkuDetails(listOf("monthly_v1"), object : SkuDetailsListener {
            // No store answers here, so receiving details would be an error in itself.
            override fun onReceived(skuDetailsMap: HashMap<String, SkuDetails>) = throw AssertionError()
            override fun onError(error: PurchasesError) {
                skuError = error
            }
        })
        buy()
        // Both the details request and the purchase must have reported before the checks.
        awaitMain { skuError != null && results.isNotEmpty() }
        assertEquals(PurchasesErrorCode.StoreProblemError, skuError!!.code)
        assertEquals(listOf(PurchasesErrorCode.StoreProblemError to false), results)
    }

    @Test
    fun purchaseThatPlayCompletesReachesListener() {
        buy()
        // Plays the part of the store by calling PurchaseClient's update listener with an OK
        // result and the purchase.
        PurchaseClient.getInstance().onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase))
        awaitMain { results.isNotEmpty() }
        assertEquals(listOf<Any>(purchase), results)
    }

    @Test
    fun cancelledPurchaseSaysSo() {
        buy()
        // A cancel comes with a null list. It must reach the listener as PurchaseCancelledError
        // with userCancelled true.
        PurchaseClient.getInstance().onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        awaitMain { results.isNotEmpty() }
        assertEquals(listOf(PurchasesErrorCode.PurchaseCancelledError to true), results)
    }

    @Test
    fun observerVerifiesOwnedPurchasesAndIsScheduled() {
        buy()
        // Goes to the billing wrapper's own listener rather than PurchaseClient. The server check
        // follows with no awaitMain, so the receipt has reached the server by the time this call
        // returns.
        PurchasesManager.billingWrapper!!.purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase))
        // The receipt is filed under the empty user id, keyed by purchase token, with the product
        // id as its value.
        assertEquals("monthly_v1", TestServers.iap.users[""]!!.receipts["token-1"])
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosForUniqueWork(ObserverWorkScheduler.UNIQUE_WORK_NAME).get()
        // Other runs of the unique work may be in other states; one enqueued run is enough.
        assertTrue(work.any { it.state == WorkInfo.State.ENQUEUED })
        // This class has no @After, so the receipt just added is cleared here.
        TestServers.iap.users.clear()
    }
}
