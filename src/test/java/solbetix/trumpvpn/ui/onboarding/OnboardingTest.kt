/*
 * Drives MainActivity through onboarding, the warning, DNS and IP screens and the unprotected and
 * protected scan screens, then checks destinations, view text and stored prefs. Each test calls
 * open(), which launches through MainScreens.launch and may navigate straight to a screen. After
 * that, click() taps and advances the main looper 100 ms, and until() keeps advancing it while
 * replies from the local servers arrive. The store gives no SKU details, so provideSkus writes
 * them into SubscriptionViewModel's live data. sdkReady runs after every test, and once in the
 * middle of one before a purchase.
 */
package solbetix.trumpvpn.ui.onboarding

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.ka.trumpvpn.R
import com.selbelia.PurchaseClient
import java.io.File
import java.net.InetAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import solbetix.trumpvpn.MainScreens
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.models.Config
import solbetix.trumpvpn.models.VpnState
import solbetix.trumpvpn.ui.main.MainActivity
import solbetix.trumpvpn.ui.subscription.SubscriptionViewModel
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.view.PremiumItemPriceLayout

/** Onboarding and the warning screens in MainActivity as a fresh install opens it, against the local servers. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
	companion object {
		/**
		 * Only the side effect of reading TestServers.iap matters, and it happens once before any
		 * test in the class; the value is thrown away.
		 */
		@BeforeClass
		@JvmStatic
		fun servers() {
			TestServers.iap
		}
	}

	private lateinit var activity: MainActivity
	/**
	 * A getter and not a stored value, so it always reads from the current activity; open() can
	 * replace activity several times in one test.
	 */
	private val nav get() = activity.findNavController(R.id.nav_host_fragment)

	/**
	 * Advances the fake clock by ms and runs every main-looper task that falls due in that time.
	 */
	private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

	/** Runs the main looper, clock moving, until done() holds (replies and animations), for at most 10 s. */
	private fun until(done: () -> Boolean) = TestServers.awaitMain { idle(); done() }

	/** Waits for the SDK to be ready, so that a purchase reaches Play Billing at once. After a test, so that its start does not finish in the next one. */
	@After
	fun sdkReady() {
		TestServers.subscriber()
	}

	/**
	 * The cast to T is unchecked, so a wrong type fails only where the view is used.
	 */
	private fun <T : View> v(id: Int): T = activity.findViewById(id)
	private fun text(id: Int) = v<TextView>(id).text.toString()
	/**
	 * The 100 ms idle lets the click's navigation or posted work finish before the next lookup.
	 */
	private fun click(id: Int) = v<View>(id).performClick().also { idle() }
	/**
	 * A null current destination throws NullPointerException rather than an assertion failure.
	 */
	private fun at(destination: Int) = assertEquals(destination, nav.currentDestination!!.id)

	/** MainActivity as the splash opens it (by default a fresh install), moved on to [destination] when one is given. */
	private fun open(destination: Int? = null, subscribed: Boolean = false, onboardingShown: Boolean = false, warningDue: Boolean = false) {
		activity = MainScreens.launch(subscribed, onboardingShown, warningDue)
		// Idling after navigate creates the fragment's views before the test looks them up.
		destination?.let { nav.navigate(it); idle() }
	}

	/** Robolectric's window is never shown, and the scan animation waits until its drawable is; shows it and lets the scan end. */
	private fun scanEnds() {
		// Marks the drawable visible without restarting it, which lets the scan animation run to
		// its end.
		v<ImageView>(R.id.scan_anim).drawable.setVisible(true, false)
		until { v<View>(R.id.protect_btn).visibility == View.VISIBLE }
	}

	/**
	 * Every SKU gets the same price_amount_micros, so only the id and the price string differ
	 * between calls.
	 */
	private fun sku(id: String, price: String) =
		SkuDetails("""{"productId":"$id","type":"subs","price":"$price","price_amount_micros":1990000,"price_currency_code":"USD"}""")

	/** The store answers nothing here: the test hands the SKU details to the screens' view model. */
	private fun provideSkus(vararg skus: SkuDetails) {
		val vm = ViewModelProvider(activity)[SubscriptionViewModel::class.java]
		(vm.skuDetailsLiveData as MutableLiveData).value = HashMap(skus.associateBy { it.sku })
		idle()
	}

	@Test
	fun freshInstallChecksSecurityIntoThreeRiskCardsAndProtectOpensV2() {
		open()
		at(R.id.onBoardingFragment)
		click(R.id.check_secure)
		val cards = v<RecyclerView>(R.id.recycler)
		// The three cards arrive from the local server's reply, so the test waits for the adapter
		// rather than for a fixed time.
		until { cards.adapter?.itemCount == 3 }
		val adapter = cards.adapter!!
		// Each card gets a new view holder and is bound by hand, so the text is read without
		// depending on RecyclerView laying out its rows.
		assertEquals(listOf("127.0.0.1", "Local network", "Local"), (0..2).map { i ->
			adapter.createViewHolder(cards, 0).also { adapter.bindViewHolder(it, i) }.itemView.findViewById<TextView>(R.id.content_text).text.toString()
		})
		assertEquals(View.VISIBLE, cards.visibility)
		assertEquals(View.GONE, v<View>(R.id.check_secure).visibility)
		click(R.id.continue_msg)
		at(R.id.onBoardingFragmentV2)
		assertTrue(AppPrefs.isOnboardingShown)
	}

	@Test
	fun securityCheckAnsweredWithNoContentShowsNoCards() {
		open()
		TestServers.noContent {
			click(R.id.check_secure)
			// The test cannot wait for something that never happens, so it gives background
			// threads about 50 × 10 ms of real time, idling between sleeps.
			repeat(50) { idle(); Thread.sleep(10) }
		}
		// A missing adapter counts as zero cards.
		assertEquals(0, v<RecyclerView>(R.id.recycler).adapter?.itemCount ?: 0)
	}

	@Test
	fun v2SlidesDelayedCloseAndPlanPickerBuyTheChosenPlan() {
		open(R.id.onBoardingFragmentV2)
		val pager = v<ViewPager2>(R.id.vp_view)
		assertEquals(3, pager.adapter!!.itemCount)
		pager.currentItem = 2
		// Fake-clock time at the moment the third slide shows; the close button must appear at
		// least 3000 ms after it.
		val third = SystemClock.uptimeMillis()
		assertEquals(View.VISIBLE, v<View>(R.id.tv_label).visibility)
		until { v<View>(R.id.close_btn).visibility == View.VISIBLE }
		assertTrue(SystemClock.uptimeMillis() - third >= 3000)

		provideSkus(sku("yearly_v1", "$29.99"), sku("weekl_v1", "$4.99"))
		val plans = v<PremiumItemPriceLayout>(R.id.ppl_view)
		assertEquals(2, plans.childCount)
		// Child 1 is the second SKU given, the weekly one, so the tip shows $4.99.
		plans.getChildAt(1).performClick()
		assertEquals("3 days free, then $4.99 per week ($4.99/week)", text(R.id.premium_tip))
		// Called here too, not only after the test, so the continue click reaches billing without
		// waiting for start-up.
		sdkReady()
		v<View>(R.id.continue_btn).performClick()
		val purchase = Purchase("""{"orderId":"o1","packageName":"com.ka.trumpvpn","productId":"weekl_v1","purchaseToken":"t1","purchaseState":1}""", "")
		// Plays Play Billing's own callback with OK and one purchased weekly item; the empty
		// second Purchase argument is its signature.
		PurchaseClient.getInstance().onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), mutableListOf(purchase))
		until { nav.currentDestination!!.id == R.id.connectVPNFragment }
		assertTrue(AppPrefs.isSubscribed)
	}

	@Test
	fun leavingOnboardingMarksItShownAndOpensConnect() {
		open(R.id.onBoardingFragmentV2)
		click(R.id.close_btn)
		at(R.id.connectVPNFragment)
		assertTrue(AppPrefs.isOnboardingShown)

		// A fresh install again: a back press on the first onboarding screen must also lead to
		// connect and mark onboarding shown.
		open()
		activity.onBackPressedDispatcher.onBackPressed()
		idle()
		at(R.id.connectVPNFragment)
		assertTrue(AppPrefs.isOnboardingShown)

		open()
		// Grants the monthly product on the local purchase server; the pause and resume that
		// follow must bring the activity to connect.
		TestServers.iap.grant("", "monthly_v1")
		MainScreens.controller.pause().resume()
		until { nav.currentDestination!!.id == R.id.connectVPNFragment }
	}

	@Test
	fun warningOpensDnsAndIpAndCloseGoesToConnect() {
		open(R.id.warningFragment)
		click(R.id.dns_btn)
		at(R.id.DNSFragment)
		// Pops back to the warning after each detail screen so that the next button is on screen.
		nav.popBackStack()
		idle()
		click(R.id.ip_btn)
		at(R.id.IPFragment)
		nav.popBackStack()
		idle()
		click(R.id.close_btn)
		at(R.id.connectVPNFragment)
		assertTrue(AppPrefs.isOnboardingShown)
	}

	@Test
	fun dnsLeakTestListsTheServersOfAHookedRequestAndStopLeaksBuys() {
		open(R.id.DNSFragment)
		val web = v<WebView>(R.id.webView)
		// Robolectric's WebView loads nothing, so the test hands a DNS-test request URL straight
		// to the page's client, as if the page had sent it.
		shadowOf(web).webViewClient.shouldInterceptRequest(web, "https://whoer.net/dns?domain=a1b2.whoer.net")
		val rows = v<RecyclerView>(R.id.recycler)
		until { rows.childCount > 0 }
		// The first row must match the first nameserver in the host's /etc/resolv.conf; first()
		// throws when no line starts with "nameserver".
		val resolver = File("/etc/resolv.conf").readLines().first { it.startsWith("nameserver") }.substringAfter("nameserver").trim()
		assertEquals(resolver, rows.getChildAt(0).findViewById<TextView>(R.id.server_address).text.toString())
		assertEquals(View.GONE, v<View>(R.id.progressBar).visibility)

		provideSkus(sku("yearly_v1", "$29.99"))
		assertTrue(text(R.id.tips).contains("$29.99"))
		// The toast count is read before the tap, so only a toast shown after it ends the wait.
		val toasts = ShadowToast.shownToastCount()
		click(R.id.stop_dns_leaks_btn)
		until { ShadowToast.shownToastCount() > toasts }
		assertEquals("Billing service unavailable on device.", ShadowToast.getTextOfLatestToast())
	}

	@Test
	fun ipDetailsShowAddressProviderPlaceFlagAndOs() {
		open(R.id.warningFragment)
		click(R.id.ip_btn)
		until { text(R.id.your_ip_address) == "127.0.0.1" }
		assertEquals("Local", text(R.id.your_provider))
		// The location text includes the host name of the machine running the test.
		assertEquals("Local network - ${InetAddress.getLocalHost().hostName}", text(R.id.your_location))
		assertEquals("Android 35", text(R.id.your_os))
		// The flag image is loaded asynchronously, so the test waits for a drawable.
		until { v<ImageView>(R.id.location_img).drawable != null }
	}

	@Test
	fun dnsAndIpExitGoToTheOfferOnlyWhileYearlyIsNewAndNotSubscribed() {
		// No SKU details were given, so closing the IP screen goes straight to connect.
		open(R.id.IPFragment)
		click(R.id.close_btn)
		at(R.id.connectVPNFragment)

		open(R.id.warningFragment)
		click(R.id.dns_btn)
		// Once the yearly SKU is known, closing the DNS screen leads to the offer instead.
		provideSkus(sku("yearly_v1", "$29.99"))
		click(R.id.close_btn)
		at(R.id.premiumOfferFragment)
	}

	@Test
	fun unprotectedGateShowsAtMostTwiceADayToNonSubscribers() {
		AppPrefs.setOnboardingShown(true)
		// Clears the once-per-process flag so that the first call below can show the gate.
		UnProtectedFragment.setShown(false)
		assertTrue(UnProtectedFragment.showIfDue {})
		assertFalse("once per process", UnProtectedFragment.showIfDue {})
		// Two more tries, clearing the flag before each: the first succeeds as the day's second
		// show and the second is refused as a third.
		val shows = (1..2).map { UnProtectedFragment.setShown(false); UnProtectedFragment.showIfDue {} }
		assertEquals("twice a day", listOf(true, false), shows)
		// Last show 25 h ago (90,000,000 ms) with a count of 2: a day has passed, so the gate
		// shows again.
		AppPrefs.saveProtectConfig(Config(System.currentTimeMillis() - 25 * 3600 * 1000L, 2))
		assertTrue("a day later", UnProtectedFragment.showIfDue {})
		UnProtectedFragment.setShown(false)
		AppPrefs.setSubscribed(true)
		// Even with a fresh config, a subscriber never gets the gate.
		AppPrefs.saveProtectConfig(Config())
		assertFalse("subscriber", UnProtectedFragment.showIfDue {})
	}

	@Test
	fun unprotectedScanShowsTheResultAndProtectOffersOrConnects() {
		// Onboarding done and the warning due, so launch lands on the unprotected screen.
		open(onboardingShown = true, warningDue = true)
		at(R.id.un_protectedFragment)
		scanEnds()
		until { text(R.id.bg_ip) == activity.getString(R.string.ip_address_your_ip, "127.0.0.1") }
		click(R.id.protect_btn)
		at(R.id.premiumOfferFragment)

		// The same screen for a subscriber: protect starts connecting instead of opening the
		// offer.
		open(R.id.un_protectedFragment, subscribed = true, onboardingShown = true)
		scanEnds()
		click(R.id.protect_btn)
		at(R.id.connectVPNFragment)
		assertEquals(VpnState.CONNECTING, activity.viewModel.vpnState.value)
	}

	@Test
	fun protectedScanShowsIpAndProvider() {
		open(R.id.protectedFragment)
		scanEnds()
		// The IP text is built from a string resource, so the expected value is formatted the same
		// way.
		until { text(R.id.protected_ip) == activity.getString(R.string.your_ip_s, "127.0.0.1") }
		assertEquals("Local", text(R.id.provider))
		click(R.id.protect_btn)
		at(R.id.premiumOfferFragment)
	}
}
