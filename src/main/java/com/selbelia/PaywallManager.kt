/*
 * Builds a paywall in stages and delivers it to a PaywallListener. requestPaywall asks
 * AppConfigManager for config; PaywallConfigListener stores the product ids and paywall page in
 * this object's shared fields and asks billing for SKU details. SkuDetailsCallback turns them into
 * PaywallSkuDetail items, and PurchaserInfoCallback marks the ones with active entitlements before
 * calling onLoaded. Every failure before purchaser info is reported through onError; purchase only
 * forwards to IapManager.
 */
package com.selbelia

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import com.selbelia.iapservice.interfaces.MakePurchaseListener
import com.selbelia.iapservice.interfaces.ReceivePurchaserInfoListener
import com.selbelia.iapservice.interfaces.SkuDetailsListener
import com.selbelia.iapservice.models.PurchasesError
import com.selbelia.page.paywall.PaywallSkuDetail
import iap.IapIap

object PaywallManager {
    interface PaywallListener {
        fun onError(msg: String)
        fun onLoaded(
            skuDetails: List<SkuDetails>,
            paywallSkuDetail: List<PaywallSkuDetail>,
            paywallPage: String
        )
    }

    /**
     * Replaced on each config load and read by fetchSkuDetails, so a paywall request uses the ids
     * of the most recent config.
     */
    private val productIds: MutableList<String> = mutableListOf()

    internal var paywallPage: String? = null

    private class SkuDetailsCallback(private val listener: PaywallListener) :
        SkuDetailsListener {

        override fun onError(error: PurchasesError) {
            listener.onError(error.message)
        }

        /**
         * Both lists are filled in one pass over the map, so they share the map's iteration order
         * and index i refers to the same SKU in each.
         */
        override fun onReceived(skuDetailsMap: HashMap<String, SkuDetails>) {
            val list: ArrayList<SkuDetails> = ArrayList()
            val paywallSkuDetails: ArrayList<PaywallSkuDetail> = ArrayList()
            for (entry in skuDetailsMap.entries) {
                list.add(entry.value)
                paywallSkuDetails.add(entry.value.toPaywallSkuDetail())
            }
            deliverProducts(list, paywallSkuDetails, listener)
        }
    }

    private fun deliverProducts(
        skuDetails: List<SkuDetails>,
        paywallSkuDetail: List<PaywallSkuDetail>,
        listener: PaywallListener
    ) {
        IapManager.addPurchaserInfoListener(
            PurchaserInfoCallback(
                paywallSkuDetail,
                listener,
                skuDetails
            )
        )
    }

    /**
     * Holds the lists built from SKU details until purchaser info arrives, so active flags can be
     * set on them before delivery.
     */
    private class PurchaserInfoCallback(
        private val paywallSkuDetail: List<PaywallSkuDetail>,
        private val listener: PaywallListener,
        private val skuDetails: List<SkuDetails>
    ) : ReceivePurchaserInfoListener {
        /**
         * A purchaser-info failure still delivers the paywall, with every item left inactive.
         */
        override fun onError(error: PurchasesError) {
            listener.onLoaded(skuDetails, paywallSkuDetail, paywallPage!!)
        }

        override fun onReceived(subscriber: IapIap.Subscriber) {
            subscriber.entitlementsList.forEach { entitlement ->
                if (entitlement.isActive) {
                    markActive(paywallSkuDetail, entitlement.productId)
                }
            }
            listener.onLoaded(skuDetails, paywallSkuDetail, paywallPage!!)
        }
    }

    /**
     * Only the first item whose product id matches is marked; if none matches, the list is left
     * unchanged.
     */
    private fun markActive(paywallSkuDetail: List<PaywallSkuDetail>, productId: String) {
        for (item in paywallSkuDetail) {
            if (item.productId.contentEquals(productId)) {
                item.isActive = true
                break
            }
        }
    }


    private fun fetchSkuDetails(listener: PaywallListener) {
        // With no product ids, the error is reported and billing is never called.
        if (productIds.size == 0) {
            listener.onError("product ids is null")
            return
        }
        IapManager.fetchSkuDetails(productIds, SkuDetailsCallback(listener))
    }

    fun requestPaywall(
        listener: PaywallListener
    ) {
        // If config is already loaded, the whole chain up to the SKU request starts on the
        // caller's thread.
        AppConfigManager.requestConfig(PaywallConfigListener(listener))
    }

    private class PaywallConfigListener(private val listener: PaywallListener) :
        AppConfigManager.ConfigListener {
        override fun onConfigLoaded(
            welcomePage: String?,
            paywallPage: String?,
            productIdsList: List<String>
        ) {
            // On a null page the error is sent and neither the stored ids nor the stored page
            // change.
            if (paywallPage == null) {
                listener.onError("productGroup is null")
                return
            }
            // Clearing before adding means ids from an earlier config never mix with the new ones.
            productIds.clear()
            productIds.addAll(productIdsList)
            PaywallManager.paywallPage = paywallPage
            fetchSkuDetails(listener)
        }

        override fun onConfigError(t: Throwable) {
            listener.onError(t.toString())
        }
    }

    fun loadPaywall(listener: PaywallListener) {
        requestPaywall(listener)
    }

    fun purchase(
        activity: Activity,
        packageToPurchase: SkuDetails,
        listener: MakePurchaseListener
    ) {
        IapManager.purchase(activity, packageToPurchase, listener)
    }

    /**
     * Every item starts inactive; only PurchaserInfoCallback sets isActive to true.
     */
    private fun SkuDetails.toPaywallSkuDetail(): PaywallSkuDetail {
        return PaywallSkuDetail(
            sku,
            type,
            title,
            price,
            priceAmountMicros,
            priceCurrencyCode,
            description,
            subscriptionPeriod,
            freeTrialPeriod,
            false
        )
    }
}
