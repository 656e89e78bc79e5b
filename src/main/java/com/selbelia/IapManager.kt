/*
 * Fronts an in-app purchase SDK as a process-wide singleton that holds back calls made before
 * setup has finished. initialize clears the ready flag, builds the token holder and user
 * controller, then starts IapSession; its callback posts completeInit to the main thread.
 * completeInit sets up the other subsystems, drains the queued calls and only then tells the
 * listener. Each public action runs at once when isReady is true, otherwise it is queued as a
 * lambda and run in arrival order by flushDeferred, so initialize must have been called for queued
 * actions to ever run.
 */
package com.selbelia

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.SkuDetails
import com.selbelia.iapservice.AppLifecycleHandler
import com.selbelia.iapservice.interfaces.MakePurchaseListener
import com.selbelia.iapservice.interfaces.ReceivePurchaserInfoListener
import com.selbelia.iapservice.interfaces.SkuDetailsListener
import com.selbelia.iapservice.interfaces.UploadUserInfoListener
import com.selbelia.iapservice.models.UpgradeInfo
import com.selbelia.page.paywall.PaywallActivity
import event.EventParam
import java.util.concurrent.ConcurrentLinkedQueue

object IapManager {

    /**
     * Null until initialize runs, so getAppUserId returns an empty string before that.
     */
    private var sdkController: AppUserManager? = null

    private var tokenHolder: TokenHolder? = null

    /**
     * Cached id, filled by initialize or on demand by getDeviceId, whichever runs first.
     */
    private var deviceId: String? = null

    private var appSource: String? = null

    // Calls made before initialization has finished; run once the SDK is ready.
    private val pendingActions: ConcurrentLinkedQueue<() -> Unit> = ConcurrentLinkedQueue()

    /**
     * Set to true only by flushDeferred and back to false by initialize; every public action
     * branches on it.
     */
    private var isReady = false

    fun initialize(application: Application, config: AppflowConfig, token: String, listener: Appflow.OnInitListener?) {
        // A new start queues calls again until it has finished, so none reaches the old setup.
        isReady = false
        tokenHolder = TokenHolder(token)
        // The same TokenHolder instance is later handed to PurchaseClient, so both share one token
        // holder.
        sdkController = AppUserManager(tokenHolder!!)
        sdkController?.setDebug(config.isDebug())
        deviceId = DeviceIdProvider(Appflow.appContext).getId().toString()

        // The completion callback posts to the main looper, so completeInit and the drain of
        // queued calls run on the main thread whatever thread IapSession calls back on.
        IapSession.initialize(config, token) {
            appSource = DeviceUtils.getAppSource(application)
            Handler(Looper.getMainLooper()).post {
                completeInit(application, config, token, listener)
            }
        }
    }

    private fun completeInit(application: Application, config: AppflowConfig, token: String, listener: Appflow.OnInitListener?) {
        
        AppEnvironment.initialize(application, config, token)
        PurchaseClient.initialize(application, config, token, tokenHolder!!)
        AppConfigManager.connect(config, token)
        AttributionManager.initialize(application, config, token)
        PushTokenManager.initialize(config, token)
        CrashHandler(application)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleHandler(Tracker.getInstance()))
        // Queued calls are drained before onInitFinished, so by the time the listener fires every
        // call made during startup has already been issued.
        flushDeferred()
        listener?.onInitFinished()
        // Only a true result configures purchases; false, or null if the config returns one, skips
        // it.
        if (config.isPurchasesEnabled() == true) {
            PurchasesManager.configure(token, config)
        }
    }

    fun getAppUserId(): String {
        return sdkController?.getAppUserId() ?: ""
    }

    fun getDeviceId(): String {
        // If called before initialize, computes the id and stores it so later calls reuse the same
        // value.
        return deviceId ?: DeviceIdProvider(Appflow.appContext).getId().toString().also { deviceId = it }
    }

    /**
     * Sets the flag and drains under the object's lock; the loop rechecks emptiness each pass, so
     * actions added while draining also run. Example: logEvent then setAppUserId queued during
     * startup run in that order.
     */
    private fun flushDeferred() {
        synchronized(this) {
            isReady = true
            while (pendingActions.isNotEmpty()) {
                pendingActions.remove().invoke()
            }
        }
    }

    /**
     * The queue is unbounded and keeps duplicates, so calling the same action twice before
     * readiness runs it twice.
     */
    private fun enqueueDeferred(action: () -> Unit) {
        pendingActions.add(action)
    }

    /**
     * Filled only inside the IapSession callback, so this is an empty string until that callback
     * has run.
     */
    fun getAppSource(): String {
        return appSource ?: ""
    }

    fun removePurchaserInfoListener(listener: ReceivePurchaserInfoListener) {
        if (isReady) {
            PurchaseClient.getInstance().removePurchaserInfoListener(listener)
        } else {
            enqueueDeferred { PurchaseClient.getInstance().removePurchaserInfoListener(listener) }
        }
    }

    fun setAppUserId(appUserID: String?) {
        if (isReady) {
            applyAppUserIdNow(appUserID)
        } else {
            enqueueDeferred { applyAppUserIdNow(appUserID) }
        }
    }

    fun addPurchaserInfoListener(listener: ReceivePurchaserInfoListener) {
        if (isReady) {
            PurchaseClient.getInstance().addPurchaserInfoListener(listener)
        } else {
            enqueueDeferred { PurchaseClient.getInstance().addPurchaserInfoListener(listener) }
        }
    }

    fun logEvent(eventName: String) {
        if (isReady) {
            Tracker.getInstance().trackEvent(eventName)
        } else {
            enqueueDeferred { Tracker.getInstance().trackEvent(eventName) }
        }
    }

    fun registerPushToken(deviceToken: String) {
        if (isReady) {
            PushTokenManager.sendDeviceToken(deviceToken)
        } else {
            enqueueDeferred { PushTokenManager.sendDeviceToken(deviceToken) }
        }
    }

    fun registerPurchaserInfoListener(listener: ReceivePurchaserInfoListener) {
        if (isReady) {
            PurchaseClient.getInstance().registerPurchaserInfoListener(listener)
        } else {
            enqueueDeferred { PurchaseClient.getInstance().registerPurchaserInfoListener(listener) }
        }
    }

    fun fetchSkuDetails(skus: List<String>, listener: SkuDetailsListener) {
        if (isReady) {
            PurchaseClient.getInstance().fetchSkuDetails(skus, listener)
        } else {
            enqueueDeferred { PurchaseClient.getInstance().fetchSkuDetails(skus, listener) }
        }
    }

    fun purchaseWithUpgrade(activity: Activity, packageToPurchase: SkuDetails, upgradeInfo: UpgradeInfo, listener: MakePurchaseListener) {
        if (isReady) {
            PurchaseClient.getInstance().purchaseWithUpgrade(activity, packageToPurchase, upgradeInfo, listener)
        } else {
            enqueueDeferred { PurchaseClient.getInstance().purchaseWithUpgrade(activity, packageToPurchase, upgradeInfo, listener) }
        }
    }

    fun purchase(activity: Activity, packageToPurchase: SkuDetails, listener: MakePurchaseListener) {
        if (isReady) {
            PurchaseClient.getInstance().purchase(activity, packageToPurchase, listener)
        } else {
            enqueueDeferred { PurchaseClient.getInstance().purchase(activity, packageToPurchase, listener) }
        }
    }

    fun uploadUserAttribute(attribute: UserAttribute, listener: UploadUserInfoListener?) {
        if (isReady) {
            PurchaseClient.getInstance().uploadUserAttribute(attribute, listener)
        } else {
            enqueueDeferred { PurchaseClient.getInstance().uploadUserAttribute(attribute, listener) }
        }
    }

    /**
     * The controller gets the new id before PurchaseClient is notified of the change.
     */
    private fun applyAppUserIdNow(appUserID: String?) {
        sdkController?.setAppUserId(appUserID)
        PurchaseClient.getInstance().onAppUserIdChanged()
    }

    /**
     * Despite the name, this requests the current config from AppConfigManager, passing the
     * listener through.
     */
    fun addSubscriptionListener(listener: AppConfigManager.ConfigListener) {
        if (isReady) {
            AppConfigManager.requestConfig(listener)
        } else {
            enqueueDeferred { AppConfigManager.requestConfig(listener) }
        }
    }

    /**
     * The intent is built immediately with FLAG_ACTIVITY_NEW_TASK, which lets a non-Activity
     * context start it; when deferred, the captured context is used later.
     */
    fun startPaywall(context: Context) {
        val intent = Intent(context, PaywallActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (isReady) {
            context.startActivity(intent)
        } else {
            enqueueDeferred { context.startActivity(intent) }
        }
    }

    /**
     * The vararg array is captured by the lambda and spread again when the queued call runs.
     */
    fun logEventWithParams(eventName: String, vararg params: EventParam) {
        if (isReady) {
            Tracker.getInstance().trackEventWithPairs(eventName, *params)
        } else {
            enqueueDeferred { Tracker.getInstance().trackEventWithPairs(eventName, *params) }
        }
    }

    /**
     * The lambda holds the map itself, not a copy, so changes the caller makes before the drain
     * are what gets tracked.
     */
    fun logEventWithMap(eventName: String, params: HashMap<String, Any?>) {
        if (isReady) {
            Tracker.getInstance().trackEventWithParams(eventName, params)
        } else {
            enqueueDeferred { Tracker.getInstance().trackEventWithParams(eventName, params) }
        }
    }

    fun setAttribution(date: Any?, attribution: String, userId: String?) {
        if (isReady) {
            AttributionManager.reportAttribution(date, attribution, userId)
        } else {
            enqueueDeferred { AttributionManager.reportAttribution(date, attribution, userId) }
        }
    }
}
