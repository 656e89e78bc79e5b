/*
 * Tests the in-app purchase SDK as the application starts it, against the local gRPC stub server
 * held in TestServers.iap. All tests share that server object. After each test only its users map
 * is cleared, so devices, push tokens and appConfig carry over. The first three tests go through
 * the SDK's own calls (subscriber lookup, entitlement grant, remote config listener). The last
 * calls every IAP and push RPC directly on IapSession.channel and checks what the server recorded.
 */
package com.selbelia

import appflow.push_notification.Notification
import appflow.push_notification.PushNotificationServiceGrpc
import com.google.protobuf.Empty
import iap.IAPServiceGrpc
import iap.IapIap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.TestServers.awaitMain
import solbetix.trumpvpn.TestServers.subscriber

/** The SDK as TrumpVpnApplication starts it, against the local server of stubs/. */
@RunWith(RobolectricTestRunner::class)
class AppflowTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Reads TestServers.iap once before any test, so the server behind it is in place
            // before the SDK's start reaches for it.
            TestServers.iap
        }
    }

    /**
     * A getter rather than a stored field, so each use reads TestServers.iap again.
     */
    private val server get() = TestServers.iap

    @After
    fun forget() = server.users.clear()

    @Test
    fun startHandsCallsOnAfterInitAndUnknownUserIsNotSubscribed() {
        // Called at once after the start: queued until the Init handshake, then answered.
        val subscriber = subscriber()
        assertEquals(0, subscriber.entitlementsCount)
        // The device id is present on the server, so the Init handshake ran before the queued call
        // was answered.
        assertTrue(server.devices.containsKey(IapManager.getDeviceId()))
        // Asking for the subscriber leaves no record under the empty user id, which is the id the
        // SDK uses here.
        assertNull(server.users[""])
    }

    @Test
    fun entitlementGivenByTheServerIsActive() {
        subscriber()
        // The first subscriber() lets the start's queued calls be answered before the grant. The
        // second reads the subscriber after the grant is in place.
        server.grant("", "monthly_v1")
        val subscriber = subscriber()
        assertTrue(subscriber.entitlementsList.single().isActive)
        assertEquals(1, subscriber.subscriptionsList.single().state.stateValue)
    }

    @Test
    fun remoteConfigReachesListener() {
        // Set before subscriber(), so config fetched from here on carries these pages and product
        // id.
        server.appConfig = IapIap.GetAppConfigResponse.newBuilder().setWelcomePage("<p>hi</p>")
            .setPaywallPage("<p>pay</p>").addProductIds("monthly_v1").build()
        subscriber()
        var got: List<Any?>? = null
        // A fetch made before the config changed may still be answered: ask until it shows.
        awaitMain {
            // The block runs on each poll, so every pass adds a listener again and asks anew. It
            // ends once the last answer seen has the new welcome page, and older answers are
            // simply overwritten in got.
            IapManager.addSubscriptionListener(object : AppConfigManager.ConfigListener {
                override fun onConfigLoaded(welcomePage: String?, paywallPage: String?, productIdsList: List<String>) {
                    got = listOf(welcomePage, paywallPage, productIdsList)
                }

                // Any config error fails the test at once instead of leaving the poll to run out.
                override fun onConfigError(t: Throwable) = throw AssertionError(t)
            })
            got?.get(0) == "<p>hi</p>"
        }
        assertEquals(listOf("<p>hi</p>", "<p>pay</p>", listOf("monthly_v1")), got)
    }

    @Test
    fun everyRpcAnswersOnTheAppsChannel() {
        subscriber()
        val credentials = AuthCallCredentials(AppEnvironment.token)
        // A blocking stub on the SDK's own channel with the same token credentials. Its calls take
        // the same route and authentication as the SDK's.
        val iap = IAPServiceGrpc.newBlockingStub(IapSession.channel).withCallCredentials(credentials)
        val tag = iap.init(IapIap.GetInitInfoRequest.newBuilder().setDeviceId("d1").build()).tag
        // A second Init for the same device id must return the same tag.
        assertEquals(tag, iap.init(IapIap.GetInitInfoRequest.newBuilder().setDeviceId("d1").build()).tag)
        iap.uploadUserInfo(IapIap.UploadUserInfoRequest.newBuilder().setAppUserId("u1").setAdvertiserId("ad").build())
        assertEquals("ad", server.users["u1"]!!.info!!.advertiserId)
        // The SDK client's own upload, given only a user id, reports true.
        assertTrue(PurchasesManager.appflowClient!!.uploadUserInfo(null, "u2", null))
        iap.verifyReceipt(IapIap.ReceiptRequest.newBuilder().setAppUserId("u1").setReceipt("r1").build())
        // The receipt is recorded, as the next check shows, but grants no entitlement by itself.
        assertEquals(0, iap.getSubscriber(IapIap.SubscriberRequest.newBuilder().setAppUserId("u1").build()).entitlementsCount)
        assertTrue(server.users["u1"]!!.receipts.containsKey("r1"))
        assertEquals(server.appConfig, iap.getAppConfig(IapIap.GetAppConfigRequest.getDefaultInstance()))
        // Answers are not inspected. A blocking stub throws on an error status, so these calls
        // only have to complete.
        iap.getAllProductGroups(Empty.getDefaultInstance())
        iap.getProductGroup(IapIap.ProductGroupRequest.getDefaultInstance())
        // The push service shares the channel and credentials with the IAP service.
        PushNotificationServiceGrpc.newBlockingStub(IapSession.channel).withCallCredentials(credentials)
            .uploadDeviceToken(Notification.UploadDeviceTokenRequest.newBuilder().setDeviceId("d1").setDeviceToken("t1").build())
        assertEquals("t1", server.pushTokens["d1"])
    }
}
