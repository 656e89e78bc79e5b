/*
 * Receives Firebase Cloud Messaging callbacks, and each override hands off to a public handle
 * method that logs through Logger. Three of the four handlers then call PushTokenManager: deleted
 * messages trigger releaseResources, incoming messages are dispatched, and refreshed tokens are
 * passed on.
 */
package com.selbelia.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selbelia.Logger
import com.selbelia.PushTokenManager
import com.selbelia.TextBuilder

class FirebaseMsgService : FirebaseMessagingService() {

    override fun onCreate() = handleCreate()

    override fun onDeletedMessages() = handleDeletedMessages()

    override fun onMessageReceived(remoteMessage: RemoteMessage) = handleMessageReceived(remoteMessage)

    override fun onNewToken(token: String) = handleNewToken(token)

    /**
     * Runs the superclass onCreate, then logs.
     */
    fun handleCreate() {
        super.onCreate()
        Logger.debug(TAG, "onCreate")
    }

    fun handleDeletedMessages() {
        // The superclass runs first, and only then are the manager's resources released.
        super.onDeletedMessages()
        Logger.debug(TAG, "onDeletedMessages")
        PushTokenManager.releaseResources()
    }

    fun handleMessageReceived(remoteMessage: RemoteMessage) {
        Logger.debug(TAG, "onMessageReceived From: " + remoteMessage.from)

        val notification = remoteMessage.notification
        // The notification payload is null for data-only messages, so title and body are logged
        // only when one is present.
        if (notification != null) {
            Logger.debug(
                TAG,
                TextBuilder.start("onMessageReceived Message Notification Title:")
                    .append(notification.title)
                    .append(" Body: ").append(notification.body).toString()
            )

        }
        // The message is dispatched whether or not it has a notification payload.
        PushTokenManager.dispatchMessage(remoteMessage)
    }

    fun handleNewToken(refreshedToken: String) {
        Logger.debug(
            TAG,
            "onNewToken Refreshed token: $refreshedToken"
        )
        // The refreshed token reaches PushTokenManager only after it has been logged.
        PushTokenManager.onNewToken(refreshedToken)
    }

    companion object {
        const val TAG = "FirebaseMsg"
    }
}
