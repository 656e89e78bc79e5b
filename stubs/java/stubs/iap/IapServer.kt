// Stand-in for the purchase SDK's server (IAPService, PushNotificationService, AttributionService, EventService), which can't be had here: a small local gRPC server.
package stubs.iap

import appflow.attribution.Attribution
import appflow.attribution.AttributionServiceGrpc
import appflow.push_notification.Notification
import appflow.push_notification.PushNotificationServiceGrpc
import com.google.protobuf.Empty
import iap.IAPServiceGrpc
import iap.IapIap
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.StreamObserver
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import protocol.EventOuterClass
import protocol.EventServiceGrpc

/**
 * Serves the SDK's IAPService, PushNotificationService, AttributionService and EventService on this
 * machine, from what it is sent and what it holds. Nobody is paid: a user has an active entitlement only if [grant] gave it one.
 */
class IapServer(private val port: Int = 0) {
    /** What the server knows of one app user. */
    class User {
        val entitlements = ConcurrentHashMap<String, Boolean>()
        val receipts = ConcurrentHashMap<String, String>()
        var info: IapIap.UploadUserInfoRequest? = null
    }

    val users = ConcurrentHashMap<String, User>()
    val devices = ConcurrentHashMap<String, IapIap.GetInitInfoRequest>()
    val tags = ConcurrentHashMap<String, String>()
    val pushTokens = ConcurrentHashMap<String, String>()
    val attributions = ConcurrentLinkedQueue<Attribution.GetAttributionRequest>()
    val events = ConcurrentLinkedQueue<EventOuterClass.EventRequest>()
    @Volatile
    var appConfig: IapIap.GetAppConfigResponse = IapIap.GetAppConfigResponse.newBuilder().setPaywallPage(PAYWALL_PAGE)
        .addAllProductIds(listOf("weekl_v1", "monthly_v1", "yearly_v1", "yearly_1")).build()

    private lateinit var server: Server
    val boundPort: Int get() = server.port

    /** Gives the app user an active entitlement (and a premium subscription) to the product. */
    fun grant(appUserId: String, productId: String) {
        users.getOrPut(appUserId) { User() }.entitlements[productId] = true
    }

    fun start(): IapServer {
        val auth = object : ServerInterceptor {
            override fun <Q, A> interceptCall(call: ServerCall<Q, A>, headers: Metadata, next: ServerCallHandler<Q, A>): ServerCall.Listener<Q> {
                if (headers.get(AUTHORIZATION).isNullOrEmpty()) {
                    call.close(Status.UNAUTHENTICATED.withDescription("no app token"), Metadata())
                    return object : ServerCall.Listener<Q>() {}
                }
                return next.startCall(call, headers)
            }
        }
        server = OkHttpServerBuilder.forPort(InetSocketAddress(InetAddress.getLoopbackAddress(), port), InsecureServerCredentials.create())
            .addService(ServerInterceptors.intercept(Iap(), auth))
            .addService(ServerInterceptors.intercept(Push(), auth))
            .addService(ServerInterceptors.intercept(Attributions(), auth))
            .addService(ServerInterceptors.intercept(Events(), auth))
            .build().start()
        return this
    }

    fun stop() {
        server.shutdownNow()
    }

    private fun subscriber(user: User): IapIap.Subscriber {
        val builder = IapIap.Subscriber.newBuilder()
        for ((productId, active) in user.entitlements) {
            builder.addEntitlements(IapIap.Entitlement.newBuilder().setProductId(productId).setIsActive(active))
            builder.addSubscriptions(IapIap.Subscription.newBuilder()
                .setState(IapIap.State.newBuilder().setStateValue(if (active) 1 else 0)))
        }
        return builder.build()
    }

    private fun <T> reply(observer: StreamObserver<T>, value: T) {
        observer.onNext(value)
        observer.onCompleted()
    }

    private inner class Iap : IAPServiceGrpc.IAPServiceImplBase() {
        override fun init(request: IapIap.GetInitInfoRequest, observer: StreamObserver<IapIap.GetInitInfoResponse>) {
            devices[request.deviceId] = request
            val tag = tags.getOrPut(request.deviceId) { UUID.randomUUID().toString() }
            reply(observer, IapIap.GetInitInfoResponse.newBuilder().setTag(tag).build())
        }

        override fun getSubscriber(request: IapIap.SubscriberRequest, observer: StreamObserver<IapIap.Subscriber>) {
            val user = users[request.appUserId]
                ?: return observer.onError(Status.NOT_FOUND.withDescription("no such user").asRuntimeException())
            reply(observer, subscriber(user))
        }

        /** Keeps the receipt; it cannot be checked with a store here, so it pays for nothing. */
        override fun verifyReceipt(request: IapIap.ReceiptRequest, observer: StreamObserver<IapIap.Subscriber>) {
            val user = users.getOrPut(request.appUserId) { User() }
            user.receipts[request.receipt] = request.subscriptionId
            reply(observer, subscriber(user))
        }

        override fun uploadUserInfo(request: IapIap.UploadUserInfoRequest, observer: StreamObserver<Empty>) {
            users.getOrPut(request.appUserId) { User() }.info = request
            reply(observer, Empty.getDefaultInstance())
        }

        override fun getAppConfig(request: IapIap.GetAppConfigRequest, observer: StreamObserver<IapIap.GetAppConfigResponse>) =
            reply(observer, appConfig)

        override fun getAllProductGroups(request: Empty, observer: StreamObserver<IapIap.GetAllProductGroupsResponse>) =
            reply(observer, IapIap.GetAllProductGroupsResponse.getDefaultInstance())

        override fun getProductGroup(request: IapIap.ProductGroupRequest, observer: StreamObserver<IapIap.ProductGroup>) =
            reply(observer, IapIap.ProductGroup.getDefaultInstance())
    }

    private inner class Push : PushNotificationServiceGrpc.ServiceImplBase() {
        override fun uploadDeviceToken(request: Notification.UploadDeviceTokenRequest,
                                       observer: StreamObserver<Notification.UploadDeviceTokenResponse>) {
            pushTokens[request.deviceId] = request.deviceToken
            reply(observer, Notification.UploadDeviceTokenResponse.getDefaultInstance())
        }
    }

    private inner class Attributions : AttributionServiceGrpc.AttributionServiceImplBase() {
        override fun getAttribution(request: Attribution.GetAttributionRequest,
                                    observer: StreamObserver<Attribution.GetAttributionResponse>) {
            attributions.add(request)
            reply(observer, Attribution.GetAttributionResponse.getDefaultInstance())
        }
    }

    private inner class Events : EventServiceGrpc.EventServiceImplBase() {
        override fun sendEvent(request: EventOuterClass.EventRequest, observer: StreamObserver<EventOuterClass.EventResponse>) {
            events.add(request)
            reply(observer, EventOuterClass.EventResponse.newBuilder().setStatus(true).build())
        }
    }

    companion object {
        /** The paywall page of the remote config: a button per product, bought through the SDK's Imp bridge. */
        const val PAYWALL_PAGE = """<html><body><h3>Premium</h3><div id="plans"></div><p id="status"></p><script>
function purchaseCallback(sku, ok) { document.getElementById('status').textContent = (ok ? 'Bought ' : 'Not bought ') + sku; }
JSON.parse(Imp.getSkuDetails()).forEach(function (s) {
  var b = document.createElement('button');
  b.textContent = s.title + ' ' + s.price + (s.isActive ? ' (active)' : '');
  b.onclick = function () { Imp.purchase(s.productId); };
  document.getElementById('plans').appendChild(b);
});
</script></body></html>"""

        private val AUTHORIZATION: Metadata.Key<String> = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)

        /** Serves alone: `java -cp <classpath> stubs.iap.IapServer [port]` (default 50051). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = IapServer(args.firstOrNull()?.toInt() ?: 50051).start()
            println("IAP server on 127.0.0.1:${server.boundPort}")
            Thread.currentThread().join()
        }
    }
}
