/*
 * Tests AppPrefs storage, ServerCatalog's streaming entries and icon lookups, and both timers. It
 * also tests AppUtils' countdown formatting, date difference and captive-portal probe. The timers
 * run on the main looper, so the test moves Robolectric's fake clock instead of waiting. The probe
 * test starts a small JDK HTTP server that redirects and points ApiProvider at it, then restores
 * the local API URL.
 */
package solbetix.trumpvpn.utils

import android.os.Looper
import android.widget.TextView
import api.ApiProvider
import com.ka.trumpvpn.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.models.AutoConfig
import solbetix.trumpvpn.models.Server
import solbetix.trumpvpn.models.Servers

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
	/**
	 * One stored server that the prefs and catalog tests share; streaming entries built from it
	 * copy its ip.
	 */
	private val us = Server(1, "New York", "127.0.1.1", 443, "ic_list_country_us", false, "United States", "")

	@Test
	fun prefsKeepAccountServersConfigsAndSettings() {
		assertEquals(AutoConfig(), AppPrefs.autoConfig)
		// Saving reports success with true.
		assertTrue(AppPrefs.saveAutoConfig(AutoConfig(alwaysOn = true, off = false)))
		assertTrue(AppPrefs.autoConfig.alwaysOn)
		val username = AppPrefs.username
		// The username is 19 characters long and stays the same across reads, as does the
		// password.
		assertEquals(19, username.length)
		assertEquals(username, AppPrefs.username)
		assertEquals(AppPrefs.password, AppPrefs.password)
		assertNull(AppPrefs.accountId)
		AppPrefs.setAccountId(null)
		// Storing null does not clear the id: it reads back as -1, while an id never set reads as
		// null.
		assertEquals(-1, AppPrefs.accountId)
		AppPrefs.setUserInfo(null)
		assertNull(AppPrefs.userInfo)

		AppPrefs.setServers(Servers(arrayListOf(us)))
		AppPrefs.setLastServerId(10001) // Netflix US, built from the stored US server
		assertEquals("Netflix" to us.ip, AppPrefs.lastServer!!.let { it.streamingName to it.ip })
		AppPrefs.saveConfig(us.ip, "remote ${us.ip} 1194")
		assertEquals("remote ${us.ip} 1194", AppPrefs.getConfig(us.ip))
		// A config is stored per ip; an ip with none gives an empty string.
		assertEquals("", AppPrefs.getConfig("127.0.1.9"))
	}

	@Test
	fun catalogClonesStreamingServersAndFindsIcons() {
		val list = ServerCatalog.buildServerList(arrayListOf(us))
		// One stored server yields eight streaming entries with these fixed ids, and the first one
		// copies the server's ip.
		assertEquals(listOf(10001, 10002, 10004, 10007, 10009, 10010, 10011, 10012), list.map { it.id })
		assertEquals(listOf("Netflix", us.ip), list[0].let { listOf(it.streamingName, it.ip) })
		assertEquals(R.drawable.ic_jp, ServerCatalog.getCountryFlagRes("ic_list_country_jp"))
		// An unknown country code falls back to ic_server_trump; an unknown streaming name gives
		// 0.
		assertEquals(R.drawable.ic_server_trump, ServerCatalog.getCountryFlagRes("ic_list_country_xx"))
		assertEquals(R.drawable.ic_hulu, ServerCatalog.getStreamingIconRes("Hulu"))
		assertEquals(0, ServerCatalog.getStreamingIconRes("Other"))
	}

	@Test
	fun timersCountUpAndDown() {
		var time = ""
		ElapsedTimeTicker.setListener(object : ElapsedTimeTicker.TimeListener {
			override fun onTimeChanged(timeStr: String) { time = timeStr }
		})
		ElapsedTimeTicker.start()
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3725))
		// 3725 s is 1 h 2 min 5 s, so "01:02:05".
		assertEquals("01:02:05", time)
		ElapsedTimeTicker.stop()
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
		// After stop(), another 5 s leave the shown time unchanged.
		assertEquals("01:02:05", time)

		val ticks = mutableListOf<Long>()
		var finished = false
		CountdownController.create().setMillisInFuture(3000).setCountDownInterval(1000)
			.setTickListener(object : CountdownController.TickListener { override fun onTick(millisUntilFinished: Long) { ticks += millisUntilFinished } })
			.setFinishListener(object : CountdownController.FinishListener { override fun onFinish() { finished = true } })
			.start()
		// Four seconds pass the 3000 ms end, so the finish listener must have run and at least one
		// tick must have come in.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
		assertTrue(finished && ticks.isNotEmpty())

		val views = List(4) { TextView(RuntimeEnvironment.getApplication()) }
		AppUtils.updateCountdown(90_061_000, views[0], views[1], views[2], views[3])
		// 90,061,000 ms is 1 day, 1 h, 1 min and 1 s, so all four views show "01".
		assertEquals(List(4) { "01" }, views.map { it.text.toString() })
		AppUtils.updateCountdown(3_630_000, views[0], views[1], views[2], views[3])
		// 3,630,000 ms is 0 days, 1 h, 0 min and 30 s.
		assertEquals(listOf("00", "01", "00", "30"), views.map { it.text.toString() })
		// The first time is one minute after the second, so the result is +60,000; it is first
		// minus second.
		assertEquals(60_000, AppUtils.getDateDifference("2024-01-02 00:00:00", "2024-01-01 23:59:00"))
		// 5 s and 6 s go through formatDate and back, and the 1 s gap survives as -1000.
		assertEquals(-1000, AppUtils.getDateDifference(AppUtils.formatDate(5_000)!!, AppUtils.formatDate(6_000)!!))
	}

	@Test
	fun captivePortalProbeSeesRedirectsOnly() {
		TestServers.api
		assertFalse(AppUtils.hasCaptivePortal()) // the local API server answers 204
		// Port 0 lets the system choose a free port; every path answers 302 with a Location
		// header.
		val portal = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
			createContext("/") { it.responseHeaders.add("Location", "http://127.0.0.1/login"); it.sendResponseHeaders(302, -1); it.close() }
			start()
		}
		try {
			ApiProvider.baseUrl = "http://127.0.0.1:${portal.address.port}/"
			assertTrue(AppUtils.hasCaptivePortal())
			portal.stop(0)
			assertFalse(AppUtils.hasCaptivePortal()) // unreachable
		} finally {
			// Stopped again in finally in case an assertion failed first; the base URL goes back
			// to the local API server for later tests.
			portal.stop(0)
			ApiProvider.baseUrl = TestServers.api.url
		}
	}
}
