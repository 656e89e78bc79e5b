/*
 * Central entry point that holds the service client and billing wrapper. Both start as null, so
 * sync and handlePurchases do nothing useful until configure has run. Purchases flow from
 * BillingWrapper to PurchaseListener, then to forwardPurchases and handlePurchases, which sends
 * one verifyReceipt per purchase.
 */
package com.selbelia

import com.android.billingclient.api.Purchase
import org.json.JSONObject

object PurchasesManager{

    var appflowClient: IapServiceClient? = null
    var billingWrapper: BillingWrapper? = null

    fun configure (token: String, appflowConfig: AppflowConfig) {

        ObserverWorkScheduler.enqueueWork()

        appflowClient = IapServiceClient(
            token, appflowConfig.host, appflowConfig.port)


        billingWrapper = BillingWrapper(Appflow.appContext, PurchaseListener())

        billingWrapper?.connect()
    }

    /**
     * Cancelling and re-enqueueing restarts the observer's 60-minute delay, and the billing
     * wrapper then reconnects or queries again.
     */
    fun sync () {
        ObserverWorkScheduler.cancelWork()
        ObserverWorkScheduler.enqueueWork()
        billingWrapper?.connectOrQuery()
    }

     fun handlePurchases(purchases: List<Purchase>) {
         appflowClient?.let { service ->
             purchases.forEach { purchase ->
                 service.verifyReceipt(IapManager.getAppUserId(), purchase.purchaseToken, extractProductId(purchase))
             }
         }
    }

    /**
     * The first entry of a "productIds" array is preferred, then a single "productId", and
     * otherwise the result is an empty string. For example, {"productIds":["a","b"]} gives "a",
     * and an empty array gives "".
     */
    private fun extractProductId(purchase: Purchase): String {
        var productId = ""

        val jsonObject = JSONObject(purchase.originalJson)

        if (jsonObject.has("productIds")) {
            val idArray = jsonObject.optJSONArray("productIds")
            if (idArray.length() > 0) {
                productId = idArray.optString(0)
            }
        } else if (jsonObject.has("productId")) {
            productId = jsonObject.optString("productId")
        }
        return productId
    }

    class PurchaseListener: BillingWrapper.PurchasesListener {
        override fun onPurchasesUpdated(purchases: List<Purchase>) {
          PurchasesManager.forwardPurchases(PurchasesManager, purchases)
        }

        override fun onPurchasesRestored(purchases: List<Purchase>) {
            PurchasesManager.forwardPurchases(PurchasesManager, purchases)
        }
    }

    private fun forwardPurchases(manager: PurchasesManager, purchases: List<Purchase>) {
        manager.handlePurchases(purchases)
    }
}
