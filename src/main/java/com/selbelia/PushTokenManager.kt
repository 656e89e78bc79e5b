/*
 * Relays Firebase messaging events to one app listener and uploads device tokens over gRPC.
 * onNewToken caches the latest token, and dispatchMessage queues messages while no listener is
 * set. setListener then replays both, so events that arrive before registration still reach the
 * listener. initialize must run before sendDeviceToken, whose upload runs on ThreadManager's pool
 * and only logs its outcome.
 */
package com.selbelia

import appflow.push_notification.Notification
import appflow.push_notification.PushNotificationServiceGrpc
import com.google.firebase.messaging.RemoteMessage
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import java.util.concurrent.CopyOnWriteArrayList

internal object PushTokenManager {

    private lateinit var managedChannel: ManagedChannel
    private lateinit var appToken: String

    /**
     * Null until setListener and again after clearListener; while null, dispatchMessage queues.
     */
    private var listener: Appflow.FirebaseMsgListener? = null
    private var cachedToken: String? = null
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so setListener can remove entries inside its
     * loop without an exception.
     */
    private val pendingMessages: MutableList<RemoteMessage> = CopyOnWriteArrayList()

    fun initialize(config: AppflowConfig, token: String) {
        PushTokenManager.appToken = token
        managedChannel = ManagedChannelBuilder.forAddress(config.host, config.port).usePlaintext().build()
    }

    fun sendDeviceToken(deviceToken: String) {
        ThreadManager.executeOnPool({
            uploadDeviceToken(deviceToken)
        })
    }

    /**
     * Replays the cached token first, then the queued messages in arrival order, removing each one
     * once it is handed over.
     */
    fun setListener(listener: Appflow.FirebaseMsgListener) {
        this.listener = listener

        // Send cached token if available
        val token = cachedToken
        if (token != null) {
            listener.onNewToken(token)
        }

        // Send any pending messages
        for (remoteMessage in pendingMessages) {
            listener.onMessageReceived(remoteMessage)
            // Each message is removed only after delivery, so if onMessageReceived throws, that
            // message and the rest stay queued.
            pendingMessages.remove(remoteMessage)
        }
    }

    fun clearListener() {
        this.listener = null
    }

    fun dispatchMessage(remoteMessage: RemoteMessage) {
        val currentListener = listener
        if (currentListener == null) {
            pendingMessages.add(remoteMessage)
        } else {
            currentListener.onMessageReceived(remoteMessage)
        }
    }

    fun onNewToken(token: String) {
        // Cached before forwarding, so a listener set later still receives it.
        cachedToken = token
        IapManager.registerPushToken(token)
        listener?.onNewToken(token)
    }

    private fun uploadDeviceToken(deviceToken: String) {
        val uploadDeviceTokenRequest = Notification.UploadDeviceTokenRequest.newBuilder()
            .setDeviceId(IapManager.getDeviceId())
            .setDeviceToken(deviceToken)
            .build()
        // No deadline is set on this async upload.
        val stub = PushNotificationServiceGrpc.newStub(managedChannel)
            .withCallCredentials(AuthCallCredentials(appToken))
        stub.uploadDeviceToken(
            uploadDeviceTokenRequest,
            object : io.grpc.stub.StreamObserver<Notification.UploadDeviceTokenResponse> {
                override fun onNext(value: Notification.UploadDeviceTokenResponse) {
                    Logger.debug("uploadDeviceToken", "onSuccess")
                }

                override fun onError(t: Throwable) {
                    Logger.debug("uploadDeviceToken", "onError ${t.message}")
                }

                override fun onCompleted() {
                }
            })
    }

    fun releaseResources() {
    }
}
