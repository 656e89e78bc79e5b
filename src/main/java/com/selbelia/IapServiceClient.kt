/*
 * Talks to an in-app-purchase gRPC service over one plaintext channel that opens when the client
 * is constructed. uploadUserInfo and verifyReceipt block the calling thread and turn a
 * StatusRuntimeException into false or null. getSubscriber is asynchronous and reports through
 * SubscriberCallback, which treats NOT_FOUND as an empty subscriber. Every call attaches
 * AuthCallCredentials built from appToken, and shutdown stops the shared channel.
 */
package com.selbelia

import com.selbelia.iapservice.models.PurchasesError
import com.selbelia.iapservice.models.PurchasesErrorCode
import iap.IAPServiceGrpc
import iap.IapIap
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.StatusRuntimeException
import io.grpc.stub.StreamObserver
import java.util.concurrent.TimeUnit

class IapServiceClient(
    private val appToken: String,
    private val host: String,
    private val port: Int = 443
) {
    /**
     * Built eagerly; port defaults to 443, but the connection still uses usePlaintext.
     */
    private var channel: ManagedChannel = ManagedChannelBuilder.forAddress(host, port).usePlaintext().build()
    companion object {
        private const val TAG = "IapService"
    }

    /**
     * Returns true when the server answers without a gRPC error status; the response body is
     * discarded.
     */
    fun uploadUserInfo(adid: String?, appUserId: String?, attribute: String?): Boolean {
        val requestBuilder = IapIap.UploadUserInfoRequest.newBuilder()
        // Protobuf setters reject null, so absent values are left unset.
        adid?.let { requestBuilder.advertiserId = it }
        appUserId?.let { requestBuilder.appUserId = it }
        requestBuilder.deviceId = IapManager.getDeviceId()
        attribute?.let { requestBuilder.extraAttribute = it }
         // No deadline is set on this blocking call, unlike getSubscriber.
         try {
            // Make the gRPC call using the blocking stub
            IAPServiceGrpc.newBlockingStub(channel)
                    .withCallCredentials(AuthCallCredentials(appToken))
                    .uploadUserInfo(requestBuilder.build())

            // Handle the response
            return true

        } catch (e: StatusRuntimeException) {
            // Only StatusRuntimeException is caught here; any other exception reaches the caller.
            Logger.error(TAG, "${e.status.code}${e.status.description}")
            // Handle the error
            return false
        }
    }

    /**
     * Returns the server's Subscriber, or null when the call ends with a gRPC error status.
     */
    fun verifyReceipt(userId: String?, purchaseToken: String?, subscriptionId: String?): IapIap.Subscriber? {

        val requestBuilder = IapIap.ReceiptRequest.newBuilder()
        requestBuilder.setAppUserId(userId)
                .setReceipt(purchaseToken)
                .setSubscriptionId(subscriptionId)

        try {
            // Make the gRPC call using the blocking stub
            val response = IAPServiceGrpc.newBlockingStub(channel)
                    .withCallCredentials(AuthCallCredentials(appToken))
                    .verifyReceipt(requestBuilder.build())

            // Handle the response
            Logger.debug(TAG, "${'$'}{stub.entitlement.expireAt}${response.subscriptionsList}")
            return response

        } catch (e: StatusRuntimeException) {
            Logger.error(TAG, "${e.status.code}${e.status.description}")
            // Handle the error
            return null
        }
    }
    /**
     * Returns at once, and a callback fires later on a gRPC thread. A null receipt or
     * subscriptionId is left unset.
     */
    fun getSubscriber(
            appUserId: String?,
            subscriptionId: String? = null,
            receipt: String? = null,
            onSuccess: (IapIap.Subscriber?) -> Unit,
            onError: (PurchasesError) -> Unit
    ) {
        val builder = IapIap.SubscriberRequest.newBuilder()

        builder.setAppUserId(appUserId)
        receipt?.let { builder.setReceipt(it) }
        subscriptionId?.let { builder.setSubscriptionId(it) }
        val subscriberCallback = SubscriberCallback(onSuccess, onError)

        try {
            // The deadline covers the whole call; when it expires, DEADLINE_EXCEEDED arrives in
            // SubscriberCallback.onError.
            val stub = IAPServiceGrpc.newStub(channel)
                .withDeadlineAfter(NetworkConstants.GRPC_REQUEST_TIME_OUT.toLong(), TimeUnit.SECONDS)
                .withCallCredentials(AuthCallCredentials(appToken))
            stub.getSubscriber(builder.build(), subscriberCallback)
            Logger.debug(TAG, "${'$'}{stub.entitlement.expireAt}")
        } catch (e: StatusRuntimeException) {
            // Errors thrown while starting the call are only logged, and neither onSuccess nor
            // onError runs for them.
            Logger.error(TAG, "${e.status.code}${e.status.description}")
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.error(TAG, Unit.toString())
        }

    }

    fun shutdown() {
        // The guard makes repeated calls harmless; gRPC's shutdown lets calls already in flight
        // finish.
        if (!channel.isShutdown) {
            channel.shutdown()
        }
    }


    /**
     * Bridges the stream observer to the two lambdas passed into getSubscriber.
     */
    private class SubscriberCallback(
        private val onSuccess: (IapIap.Subscriber?) -> Unit,
        private val onError: (PurchasesError) -> Unit
    ) :
        StreamObserver<IapIap.Subscriber?> {
        /**
         * A unary call delivers at most one value here.
         */
        override fun onNext(value: IapIap.Subscriber?) {
            onSuccess.invoke(value)
        }

        override fun onError(t: Throwable) {
            // A Throwable that is not a StatusRuntimeException invokes neither callback.
            if (t is StatusRuntimeException) {
                // NOT_FOUND is reported as success with the empty default Subscriber rather than
                // as an error.
                if (t.status.code.toString().contentEquals("NOT_FOUND")) {
                    onSuccess.invoke(IapIap.Subscriber.getDefaultInstance())
                } else {
                    onError.invoke(
                        PurchasesError(
                            PurchasesErrorCode.UnknownBackendError,
                            t.message ?: "unknown err"
                        )
                    )
                }
            }
        }

        override fun onCompleted() {
        }
    }
}
