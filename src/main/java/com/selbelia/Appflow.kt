/*
 * Keeps the SDK's app context and paywall listeners in one process-wide object. Subscriber-info,
 * SKU-detail and purchase calls are forwarded straight to IapManager, and their answers reach the
 * listener the app passed in.
 */
package com.selbelia

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.firebase.messaging.RemoteMessage
import com.selbelia.iapservice.interfaces.MakePurchaseListener
import com.selbelia.iapservice.interfaces.ReceivePurchaserInfoListener
import com.selbelia.iapservice.interfaces.SkuDetailsListener

/**
 * The purchase SDK's facade: the app's calls are handed on to IapManager, which queues them until
 * the SDK is started.
 */
object Appflow {

    /**
     * Reading this before some caller assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    /**
     * Stays set until cleanPaywallListener nulls it. Because the field lives in a singleton,
     * whatever the listener captures stays reachable until then.
     */
    var mPaywallListener: PaywallListener? = null

    /**
     * Stays set until cleanPaywallActionListener nulls it, so anything the lambda captures stays
     * reachable until then.
     */
    var mPaywallActionListener: (() -> Unit)? = null

    interface OnInitListener {
        fun onInitFinished()
    }

    interface PaywallListener {
        fun onPurchaseCompleted(purchase: Purchase)
        fun onFail(msg: String)
        fun onClose()
    }

    interface FirebaseMsgListener {
        fun onNewToken(token: String)
        fun onMessageReceived(remoteMessage: RemoteMessage)
    }

    fun getSubscriberInfo(listener: ReceivePurchaserInfoListener) = IapManager.addPurchaserInfoListener(listener)

    fun purchasePackage(activity: Activity, skuDetails: SkuDetails, listener: MakePurchaseListener) =
        IapManager.purchase(activity, skuDetails, listener)

    fun getSkuDetails(skus: List<String>, listener: SkuDetailsListener) = IapManager.fetchSkuDetails(skus, listener)

    fun cleanPaywallActionListener() {
        mPaywallActionListener = null
    }

    fun cleanPaywallListener() {
        mPaywallListener = null
    }
}
