/*
 * Combines an IAP service client and a Play Billing client in one instance, which each initialize
 * replaces. Subscriber queries go to the service with the app user id read at call time. SKU
 * queries and purchase flows first pass through withBilling, which connects Play Billing when
 * needed. A launched flow keeps its listener in pendingPurchase until onPurchasesUpdated or a
 * failed launch clears it. Registered listeners are queried again on every onAppUserIdChanged.
 */
package com.selbelia

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.Gson
import com.selbelia.iapservice.interfaces.MakePurchaseListener
import com.selbelia.iapservice.interfaces.ReceivePurchaserInfoListener
import com.selbelia.iapservice.interfaces.SkuDetailsListener
import com.selbelia.iapservice.interfaces.UploadUserInfoListener
import com.selbelia.iapservice.models.PurchasesError
import com.selbelia.iapservice.models.PurchasesErrorCode
import com.selbelia.iapservice.models.UpgradeInfo
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The SDK's purchase side: subscriber info from the IAP service, SKU details and purchase flows
 * from Play Billing. Every answer reaches its listener on the main thread.
 */
class PurchaseClient private constructor(application: Application, config: AppflowConfig, tokenHolder: TokenHolder) :
    PurchasesUpdatedListener {

    /**
     * Gets the token string as it is at construction, so a later change to tokenHolder.token does
     * not reach this service client.
     */
    private val service = IapServiceClient(tokenHolder.token, config.host, config.port)
    /**
     * This instance is the purchases listener, so flow results arrive in onPurchasesUpdated. Play
     * Billing requires enablePendingPurchases before build.
     */
    private val billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build()
    private val main = Handler(Looper.getMainLooper())
    /**
     * Copy-on-write, so onAppUserIdChanged can iterate while listeners are added or removed. A
     * listener added twice is kept only once.
     */
    private val registered = CopyOnWriteArraySet<ReceivePurchaserInfoListener>()

    /** The listener of the purchase flow in progress, until its result arrives. */
    @Volatile
    private var pendingPurchase: MakePurchaseListener? = null

    /** One answer: the subscriber as the service has it now. */
    fun addPurchaserInfoListener(listener: ReceivePurchaserInfoListener) {
        // The app user id is read when the request is made, so a later user change needs another
        // call.
        service.getSubscriber(IapManager.getAppUserId(),
            onSuccess = { subscriber -> main.post { listener.onReceived(subscriber) } },
            onError = { error -> main.post { listener.onError(error) } })
    }

    /** Answers now and again whenever the app user changes, until removed. */
    fun registerPurchaserInfoListener(listener: ReceivePurchaserInfoListener) {
        registered.add(listener)
        // The listener is added before the first query, so a user change during that query also
        // reaches it.
        addPurchaserInfoListener(listener)
    }

    fun removePurchaserInfoListener(listener: ReceivePurchaserInfoListener) {
        registered.remove(listener)
    }

    fun onAppUserIdChanged() {
        registered.forEach { addPurchaserInfoListener(it) }
    }

    fun fetchSkuDetails(skus: List<String>, listener: SkuDetailsListener) {
        withBilling({ error -> listener.onError(error) }) {
            // Only the SUBS type is requested, so an in-app product id returns no details here.
            val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.SUBS).build()
            billingClient.querySkuDetailsAsync(params) { result, list ->
                main.post {
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The map is keyed by sku, and a null list gives an empty map. If a sku
                        // appears twice, the later entry wins: [a, b, a'] gives {a→a', b→b}.
                        listener.onReceived(HashMap((list ?: emptyList()).associateBy { it.sku }))
                    } else {
                        listener.onError(result.toError())
                    }
                }
            }
        }
    }

    fun purchase(activity: Activity, skuDetails: SkuDetails, listener: MakePurchaseListener) =
        launch(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build(), listener)

    fun purchaseWithUpgrade(activity: Activity, skuDetails: SkuDetails, upgradeInfo: UpgradeInfo, listener: MakePurchaseListener) {
        val update = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldSkuPurchaseToken(upgradeInfo.oldPurchaseToken).build()
        launch(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).setSubscriptionUpdateParams(update).build(), listener)
    }

    private fun launch(activity: Activity, params: BillingFlowParams, listener: MakePurchaseListener) {
        // Overwrites any earlier flow's listener, and that earlier listener then hears nothing
        // from onPurchasesUpdated.
        pendingPurchase = listener
        val fail = { error: PurchasesError ->
            // Only if no result of this flow has come through onPurchasesUpdated meanwhile.
            if (pendingPurchase === listener) {
                pendingPurchase = null
                listener.onError(error, false)
            }
        }
        withBilling(fail) {
            val result = billingClient.launchBillingFlow(activity, params)
            // A refused launch is reported through fail on the main thread. An OK launch waits for
            // onPurchasesUpdated.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) main.post { fail(result.toError()) }
        }
    }

    /** Play Billing's answer to the purchase flow. */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // A result that arrives with no pending flow is dropped.
        val listener = pendingPurchase ?: return
        pendingPurchase = null
        // Only the first purchase is reported. An OK result with a null or empty list falls
        // through to the last branch, with cancelled false.
        val purchase = purchases?.firstOrNull()
        main.post {
            when {
                result.responseCode == BillingClient.BillingResponseCode.OK && purchase != null -> listener.onCompleted(purchase)
                // USER_CANCELED is the only case that passes true as the second argument.
                result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> listener.onError(result.toError(), true)
                else -> listener.onError(result.toError(), false)
            }
        }
    }

    fun uploadUserAttribute(attribute: UserAttribute, listener: UploadUserInfoListener?) {
        ThreadManager.executeOnPool {
            // Runs on the pool because uploadUserInfo returns its Boolean directly. A null
            // advertiser id is sent as an empty string.
            val ok = service.uploadUserInfo(attribute.advertiserId ?: "", IapManager.getAppUserId(), Gson().toJson(attribute.extra))
            main.post { if (ok) listener?.onSuccess() else listener?.onFail("upload user info failed") }
        }
    }

    /** Runs [action] once Play Billing is connected; a failed connection goes to [onError] on the main thread. */
    private fun withBilling(onError: (PurchasesError) -> Unit, action: () -> Unit) {
        // When billing is ready, the action runs at once on the calling thread; otherwise it runs
        // in the setup callback.
        if (billingClient.isReady) return action()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) action()
                else main.post { onError(result.toError()) }
            }

            // A disconnect is ignored here; the next withBilling call finds isReady false and
            // connects again.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun BillingResult.toError(): PurchasesError {
        // SERVICE_DISCONNECTED, for example, maps to StoreProblemError, while any code not listed,
        // such as ITEM_ALREADY_OWNED, maps to UnknownError.
        val code = when (responseCode) {
            BillingClient.BillingResponseCode.USER_CANCELED -> PurchasesErrorCode.PurchaseCancelledError
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> PurchasesErrorCode.StoreProblemError
            else -> PurchasesErrorCode.UnknownError
        }
        // An empty debug message is replaced: code 7 gives "Play Billing error 7".
        return PurchasesError(code, debugMessage.ifEmpty { "Play Billing error $responseCode" })
    }

    companion object {
        @Volatile
        private var instance: PurchaseClient? = null

        @JvmStatic
        fun initialize(application: Application, config: AppflowConfig, token: String, tokenHolder: TokenHolder) {
            // Ends the previous instance's billing connection before replacing the instance.
            instance?.billingClient?.endConnection()
            instance = PurchaseClient(application, config, tokenHolder)
        }

        @JvmStatic
        fun getInstance(): PurchaseClient = instance ?: throw IllegalStateException("PurchaseClient is not initialized")
    }
}
