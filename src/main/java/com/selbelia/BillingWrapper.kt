/*
 * Wraps a Play Billing client and reports purchases to one PurchasesListener along two paths. In
 * the first, connect starts the connection and, once setup reports OK, queries the purchases
 * already owned and passes them to onPurchasesRestored. In the second, live purchase updates reach
 * purchasesUpdatedListener and go to onPurchasesUpdated. connectOrQuery chooses between
 * reconnecting and querying directly. The companion holds the query, merge and filter logic.
 */
package com.selbelia

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

class BillingWrapper (context: Context, val listener: PurchasesListener) {

    /**
     * This must be declared before billingClient, because property initializers run in order and
     * the builder below needs this listener to be already set.
     */
    val purchasesUpdatedListener = PurchasesUpdatedListener{ billingResult, purchases -> onPurchasesUpdated(listener, billingResult, purchases) }

    private var billingClient: BillingClient =
        BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases()
            .build()


    fun queryPurchasesAsync() {
        // queryAllPurchases makes blocking queryPurchases calls, so it is handed to
        // ThreadManager.executeOnPool instead of running on the caller's thread.
        ThreadManager.executeOnPool { queryAllPurchases(this) }
    }

    fun connect() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The BillingClient is ready. You can query purchases here.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // A setup that is not OK triggers no query, and the client stays not ready
                    // until connectOrQuery calls connect again.
                    queryPurchasesAfterSetup(this@BillingWrapper)
                }
            }

            // Nothing reconnects here; a later connectOrQuery sees isReady as false and calls
            // connect.
            override fun onBillingServiceDisconnected() {
                // Try to restart the connection on the next request to
                // Google Play by calling the startConnection() method.
            }
        })
    }

    fun connectOrQuery() {

        // A client that is not ready is connected first, and the purchase query then runs from the
        // setup callback.
        if(!billingClient.isReady) {
            connect()
        }else {
            queryPurchasesAsync()
        }
    }


    private companion object {
        private fun queryPurchasesAfterSetup(wrapper: BillingWrapper) {
            wrapper.queryPurchasesAsync()
        }

        private fun queryAllPurchases(wrapper: BillingWrapper) {
            // Subscriptions are added first and in-app purchases after them. A type whose response
            // is not OK is skipped. For example, with one OK subscription and a failed in-app
            // query, the listener receives one purchase.
            val result = ArrayList<Purchase>()
            val subsResult = wrapper.billingClient.queryPurchases(BillingClient.SkuType.SUBS)
            if (subsResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val purchases = subsResult.purchasesList
                if (purchases != null)
                    result.addAll(purchases)
            }

            val inAppResult =
                wrapper.billingClient.queryPurchases(BillingClient.SkuType.INAPP)
            if (inAppResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val purchases = inAppResult.purchasesList
                if (purchases != null)
                    result.addAll(purchases)
            }

            // An empty result sends no callback, so the listener is never told that nothing is
            // owned.
            if (result.size > 0) {
                Logger.debug(
                    "ObserverBilling",
                    "queryPurchases subsPurchasesResult:" + subsResult.purchasesList
                )
                Logger.debug(
                    "ObserverBilling",
                    "queryPurchases inAppPurchasesResult:" + inAppResult.purchasesList
                )
                wrapper.listener.onPurchasesRestored(result)
            }
        }

        private fun onPurchasesUpdated(listener: PurchasesListener, billingResult: BillingResult,
                                       purchases: List<Purchase>?) {
            // Non-OK codes, such as a cancelled purchase, and null or empty lists are dropped
            // without a callback.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && purchases != null && purchases.size > 0) {
                Logger.debug("ObserverBilling", "PurchasesUpdated:$purchases")
                listener.onPurchasesUpdated(purchases)
            }
        }
    }

    interface PurchasesListener {
        fun onPurchasesUpdated(purchases: List<Purchase>)
        fun onPurchasesRestored(purchases: List<Purchase>)}
}
