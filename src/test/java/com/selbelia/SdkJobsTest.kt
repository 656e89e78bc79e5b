/*
 * Tests the SDK's background jobs as the application's start sets them up, against the shared
 * local server. Before each test, @Before waits until the SDK holds this test's application. Each
 * test then drives one job: attribution upload, push token and message, uncaught-exception
 * reporting, JSON parceling, event and performance tracking, or process lifecycle. Most work is
 * asynchronous, so results are polled on the server or in the SDK's database with awaitMain. The
 * crash test swaps AppEnvironment.config for one pointing at an unused port and restores it in
 * finally, so later tests reach the server again.
 */
package com.selbelia

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.messaging.RemoteMessage
import com.selbelia.firebase.FirebaseMsgService
import event.EventParam
import java.net.ServerSocket
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.TestServers.awaitMain

/** The SDK's attribution, push, crash, event and lifecycle jobs, started by TrumpVpnApplication against the local server. */
@RunWith(RobolectricTestRunner::class)
class SdkJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServers.iap
        }
    }

    /**
     * Getters, so each use reads the current server and application.
     */
    private val server get() = TestServers.iap
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun started() = awaitMain { AppEnvironment.application === app }

    @Test
    fun attributionReportReachesServerFieldByField() {
        IapManager.setAttribution(mapOf("campaign" to "spring"), "adjust", "adjust-user-1")
        // The upload is asynchronous, and reports from other tests may already be on the server,
        // so this report is picked out by its user id.
        awaitMain { server.attributions.any { it.userId == "adjust-user-1" } }
        val report = server.attributions.first { it.userId == "adjust-user-1" }
        // The report's date field carries the attribution map serialized as a JSON object.
        assertEquals("""{"campaign":"spring"}""", report.date)
        assertEquals("adjust", report.attribution)
        assertEquals(IapManager.getDeviceId(), report.deviceId)
        assertEquals(app.packageName, report.packageName)
        // A null map and a null user id still produce a report, found by its network name.
        IapManager.setAttribution(null, "branch", null)
        awaitMain { server.attributions.any { it.attribution == "branch" } }
    }

    @Test
    fun newPushTokenIsUploadedAndMessageReachesListener() {
        val got = mutableListOf<String?>()
        PushTokenManager.setListener(object : Appflow.FirebaseMsgListener {
            override fun onNewToken(token: String) {
                got.add(token)
            }

            override fun onMessageReceived(remoteMessage: RemoteMessage) {
                got.add(remoteMessage.from)
            }
        })
        val service = Robolectric.buildService(FirebaseMsgService::class.java).create().get()
        service.onNewToken("push-token-1")
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "sender-1") }))
        // Cleared once both calls are made, so the listener does not outlive this test. got is
        // only checked afterwards.
        PushTokenManager.clearListener()
        // The token reaches the listener at once, but its upload is asynchronous and is awaited
        // here under the device id.
        awaitMain { server.pushTokens[IapManager.getDeviceId()] == "push-token-1" }
        assertEquals(listOf("push-token-1", "sender-1"), got)
    }

    @Test
    fun uncaughtExceptionIsSentAsCrashEventElseStored() {
        crash("boom-sent")
        // Checked right after crash returns, with no polling.
        assertTrue(server.events.any { it.event.name == "fatal_crash" && "boom-sent" in it.event.detail })

        val config = AppEnvironment.config!!
        // ServerSocket(0) takes a free port and use closes it at once, so nothing listens there
        // and sends to that port fail.
        AppEnvironment.config = AppflowConfig(config.host, ServerSocket(0).use { it.localPort }, false, true)
        try {
            crash("boom-stored")
            // The unsent performance upload (a detail, no params) is stored with its detail.
            Tracker.addPerformanceInfo(PerformanceInfo("perf-stored", 0, 1))
            Tracker.flushPerformanceInfo()
        } finally {
            AppEnvironment.config = config
        }
        val db = DatabaseManager.getInstance(app)
        // Waits for the performance record and then checks the crash record in the same table.
        awaitMain { CrashInfoTable.findAll(db).any { "perf-stored" in it.value } }
        val stored = CrashInfoTable.findAll(db)
        assertTrue(stored.any { it.name == "fatal_crash" && "boom-stored" in it.value })
        assertFalse(server.events.any { "boom-stored" in it.event.detail })
        // No record is stored under the key "-1".
        assertNull(CrashInfoTable.find(db, "-1"))
    }

    @Test
    fun jsonObjectParcelsAndBack() {
        val parcel = Parcel.obtain()
        // write is a member extension of JsonObjectParceler, so it can only be called inside with.
        with(JsonObjectParceler) { JSONObject("""{"a":1}""").write(parcel, 0) }
        parcel.setDataPosition(0)
        // create reads back from the rewound parcel the same JSON text that write put in.
        assertEquals("""{"a":1}""", JsonObjectParceler.create(parcel).toString())
    }

    /**
     * The thread's uncaught exception goes to the default handler on that thread before it ends.
     * join therefore returns only after the handler has run.
     */
    private fun crash(message: String) = Thread { throw IllegalStateException(message) }.run {
        start()
        join()
    }

    @Test
    fun trackerEventsAndPerformanceReachServer() {
        IapManager.logEventWithParams("ev_plan_shown", EventParam("plan", "monthly_v1"))
        // The event's own RPC also leaves a performance record, awaited along with the event.
        awaitMain { server.events.any { it.event.name == "ev_plan_shown" } && Tracker.performanceInfos.isNotEmpty() }
        val sent = server.events.first { it.event.name == "ev_plan_shown" }
        // Event parameters arrive as a JSON object of name to value.
        assertEquals("""{"plan":"monthly_v1"}""", sent.event.params)
        assertEquals(IapManager.getDeviceId(), sent.extInfo.deviceId)

        Tracker.flushPerformanceInfo()
        // A flush sends the stored performance entries as _im_rpc_request events whose detail
        // names the RPC method. Afterwards the list is empty.
        awaitMain { server.events.any { it.event.name == "_im_rpc_request" && "Eventd.FireEvent" in it.event.detail } }
        assertTrue(Tracker.performanceInfos.isEmpty())
    }

    @Test
    fun backgroundAndForegroundReachLifecycleDelegate() {
        // The process lifecycle that the SDK's start registered with, driven as its activities would.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Set to STARTED first, so ON_STOP is a valid step down whatever state earlier tests left.
        process.currentState = Lifecycle.State.STARTED
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // After the stop, no performance loop message is waiting.
        assertFalse(performanceLoopPending())
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertTrue(performanceLoopPending())
    }

    private fun performanceLoopPending(): Boolean {
        // Runs the posted messages first, so hasMessages shows the state after the lifecycle
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle()
        return Tracker.getPerformanceHandler().hasMessages(Tracker.MSG_PERFORMANCE_LOOP)
    }
}
