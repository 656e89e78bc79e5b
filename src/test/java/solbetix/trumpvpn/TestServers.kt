package solbetix.trumpvpn

import android.os.Looper
import api.ApiProvider
import com.selbelia.Appflow
import com.selbelia.iapservice.interfaces.ReceivePurchaserInfoListener
import com.selbelia.iapservice.models.PurchasesError
import iap.IapIap
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiServer
import stubs.iap.IapServer

/** The local servers of stubs/, started once per test JVM on free ports, with the app's settings pointed at them. */
object TestServers {
	val api: ApiServer by lazy { ApiServer().start().also { ApiProvider.baseUrl = it.url } }

	/** The purchase SDK's server: touch it in @BeforeClass, as the Application starts the SDK before @Before. */
	val iap: IapServer by lazy { IapServer().start().also { System.setProperty("appflow.port", "${it.boundPort}") } }

	/** Runs block with the API setting at a port nobody answers on, and points it back at the local server after. */
	fun unanswered(block: () -> Unit) {
		api
		ApiProvider.baseUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
		try { block() } finally { ApiProvider.baseUrl = api.url }
	}

	/** Runs block with the API setting at a local server that answers every call 204 with no body, and points it back after. */
	fun noContent(block: () -> Unit) {
		api
		val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
		server.createContext("/") { it.sendResponseHeaders(204, -1); it.close() }
		server.start()
		ApiProvider.baseUrl = "http://127.0.0.1:${server.address.port}/"
		try { block() } finally { ApiProvider.baseUrl = api.url; server.stop(0) }
	}

	/** Runs the main looper until done() holds (network replies come back on it), for at most 10 s. */
	fun awaitMain(done: () -> Boolean) {
		val end = System.currentTimeMillis() + 10_000
		while (!done() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle()
			Thread.sleep(5)
		}
		assertTrue("timed out", done())
	}

	/** The subscriber as the SDK answers it; the answer also tells that the SDK is ready (its queued calls answered). */
	fun subscriber(): IapIap.Subscriber {
		var answer: IapIap.Subscriber? = null
		Appflow.getSubscriberInfo(object : ReceivePurchaserInfoListener {
			override fun onReceived(purchaserInfo: IapIap.Subscriber) {
				answer = purchaserInfo
			}

			override fun onError(error: PurchasesError) = throw AssertionError(error.message)
		})
		awaitMain { answer != null }
		return answer!!
	}
}
