/*
 * Loads the app's welcome page, paywall page and product ids from a gRPC service and hands them to
 * listeners that asked for them. connect must run first: it stores the token, builds a plaintext
 * channel and starts a fetch on the thread pool. requestConfig answers at once once a response has
 * been loaded; otherwise it queues the listener and starts a fetch if none is running and a token
 * is set. The response callback stores the fields, sets loaded and clears fetching, then drains
 * the queue with onConfigLoaded, or with onConfigError on failure.
 */
package com.selbelia

import iap.IAPServiceGrpc
import iap.IapIap
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.stub.StreamObserver
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

object AppConfigManager {

    /**
     * Analytics key under which each response logs whether the welcome page came back empty or
     * with a value.
     */
    private const val WELCOME_PAGE_KEY = "welcome_page"

    /**
     * Assigned only in connect, and a fetch can only start after a token is set there, so it is
     * initialised before fetchConfig reads it.
     */
    private lateinit var managedChannel: ManagedChannel
    /**
     * Stays null until connect; requestConfig checks it so that no fetch starts before a channel
     * exists.
     */
    private var token: String? = null
    var welcomePage: String? = null
    var paywallPage: String? = null
    var productIds: List<String> = emptyList()
    /**
     * True from requestFetch until the response or error arrives, so at most one RPC runs at a
     * time.
     */
    @Volatile private var fetching = false
    /**
     * Set on the first successful response and never cleared; from then on requestConfig answers
     * from the stored fields without a network call.
     */
    @Volatile private var loaded = false
    /**
     * Listeners waiting on the running or next fetch; each is removed as it is called, so none is
     * told twice.
     */
    private val pendingListeners = ConcurrentLinkedQueue<ConfigListener>()

    interface ConfigListener {
        fun onConfigLoaded(
            welcomePage: String?,
            paywallPage: String?,
            productIdsList: List<String>
        )

        fun onConfigError(t: Throwable)
    }

    fun connect(config: AppflowConfig, token: String) {
        this.token = token
        managedChannel = ManagedChannelBuilder.forAddress(
            config.host, config.port
        ).usePlaintext().build()
        requestFetch()
    }

    /**
     * Synchronized with requestConfig so the check and set of fetching cannot interleave; the RPC
     * runs on the pool, so the caller is not blocked.
     */
    @Synchronized
    private fun requestFetch() {
        if (fetching) {
            return
        }
        fetching = true
        ThreadManager.executeOnPool { fetchConfig() }
    }

    private fun fetchConfig() {
        val builder = IapIap.GetAppConfigRequest.newBuilder()
        // A fresh stub per fetch, with a deadline in seconds and the stored token attached as call
        // credentials.
        val stub = IAPServiceGrpc.newStub(managedChannel)
            .withDeadlineAfter(
                NetworkConstants.GRPC_REQUEST_TIME_OUT.toLong(),
                TimeUnit.SECONDS
            )
            .withCallCredentials(AuthCallCredentials(token))

        stub.getAppConfig(
            builder.build(),
            object : StreamObserver<IapIap.GetAppConfigResponse> {
                override fun onNext(response: IapIap.GetAppConfigResponse) {
                    welcomePage = response.welcomePage
                    paywallPage = response.paywallPage
                    productIds = response.productIdsList
                    if (welcomePage.isNullOrEmpty()) {
                        AnalyticsLogger.logEmpty(WELCOME_PAGE_KEY)
                    } else {
                        AnalyticsLogger.logValue(WELCOME_PAGE_KEY, welcomePage)
                    }
                    // loaded and fetching change before dispatch, so a listener asked for from now on
                    // is called at once, and one queued before is drained by the loop.
                    loaded = true
                    fetching = false
                    dispatchSuccess()
                }

                // Clearing fetching lets a later requestConfig start a retry; loaded stays false,
                // so new callers are queued again.
                override fun onError(t: Throwable) {
                    fetching = false
                    notifyError(t)
                }

                override fun onCompleted() {
                }
            })
    }

    fun addListener(listener: ConfigListener) {
        pendingListeners.add(listener)
    }

    private fun dispatchSuccess() {
        synchronized(this) {
            while (pendingListeners.isNotEmpty()) {
                pendingListeners.remove().onConfigLoaded(
                    welcomePage,
                    paywallPage,
                    productIds
                )
            }
        }
    }

    private fun notifyError(t: Throwable) {
        synchronized(this) {
            while (pendingListeners.isNotEmpty()) {
                pendingListeners.remove().onConfigError(t)
            }
        }
    }

    /**
     * Loaded: the listener is called on the caller's thread. Not fetching and connected: it is
     * queued, then a fetch starts. Otherwise, with a fetch in flight or connect not yet called, it
     * is only queued and waits for that fetch.
     */
    @Synchronized
    fun requestConfig(listener: ConfigListener) {
        if (loaded) {
            listener.onConfigLoaded(
                welcomePage,
                paywallPage,
                productIds
            )
        } else if (!fetching && token != null) {
            addListener(listener)
            requestFetch()
        } else {
           addListener(listener)
        }
    }
}
