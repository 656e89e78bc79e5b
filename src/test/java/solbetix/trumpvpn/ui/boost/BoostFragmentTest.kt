/*
 * Takes the boost screen through scan, boost, the discount offer and the freed-memory result, with
 * memory figures faked through the shadow ActivityManager. The test makes the window visible and
 * loads both animations before clicking. advance then moves the looper clock so the timed steps
 * happen in order: usage shows at 100 ms, the boost animation and the killed app by 3 s, and the
 * discount screen 3 s later. Recreating the activity checks that the released amount survives.
 */
package solbetix.trumpvpn.ui.boost

import android.app.ActivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieCompositionFactory
import com.ka.trumpvpn.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import solbetix.trumpvpn.MainScreens
import solbetix.trumpvpn.MainScreens.launch
import solbetix.trumpvpn.MainScreens.nav
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.ui.main.MainActivity
import solbetix.trumpvpn.ui.scan.AppCheckerFragmentTest.Companion.install
import solbetix.trumpvpn.ui.subscription.SubscriptionViewModel
import stubs.iap.IapServer

@RunWith(RobolectricTestRunner::class)
class BoostFragmentTest {
	companion object {
		@BeforeClass @JvmStatic fun servers() { TestServers.iap }
	}

	private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
	private fun MainActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
	/**
	 * Total is 4,000,000,000 bytes. With availableMb 1000 the free memory is 1,000,000,000, which
	 * gives 75% used and 1.0GB/4.0GB. Moving from 1000 to 1300 MB free gives the 300MB released
	 * checked later.
	 */
	private fun memory(availableMb: Long) = ActivityManager.MemoryInfo().apply { totalMem = 4_000_000_000; availMem = availableMb * 1_000_000 }

	/** Runs the main looper for ms of clock, one task at a time (Robolectric's frames advance the clock as they are posted). */
	private fun advance(ms: Long) {
		// end is fixed before the loop, so frames that push the clock forward as they are posted
		// cannot stretch the run. If nothing is queued (time 0) or the next task is past end, the
		// clock idles up to end; otherwise one task runs.
		val looper = shadowOf(Looper.getMainLooper())
		val end = SystemClock.uptimeMillis() + ms
		while (SystemClock.uptimeMillis() < end) {
			val next = looper.nextScheduledTaskTime.toMillis()
			if (next == 0L || next > end) looper.idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis())) else looper.runOneTask()
		}
	}

	@Test
	fun boostKillsBackgroundAppsShowsFreedMemoryThenDiscount() {
		// install adds com.example.Game, which the boost must later leave as the ActivityManager's
		// background package.
		install("Game")
		var activity = launch(false)
		// Robolectric leaves the window hidden, and Lottie holds back the drawables of a hidden window.
		ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.parent, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
		// Known to the store with no subscription: the discount is allowed.
		TestServers.iap.users[""] = IapServer.User()
		val subscriptions = ViewModelProvider(activity)[SubscriptionViewModel::class.java]
		subscriptions.checkDiscountEligibility()
		// Waits for the eligibility answer so the discount screen can open when the boost ends.
		TestServers.awaitMain { subscriptions.discountFlag.value == true }
		// Both animations are loaded synchronously before the click, so the timed steps do not
		// wait on loading them.
		listOf(R.raw.anim_memory_scan, R.raw.anim_memory_boost).forEach { LottieCompositionFactory.fromRawResSync(activity, it) }
		val am = shadowOf(activity.getSystemService(ActivityManager::class.java))
		am.setMemoryInfo(memory(1000))

		activity.findViewById<View>(R.id.go_boost).performClick()
		advance(100)
		assertEquals(listOf("75% memory used", "1.0GB/4.0GB"), listOf(activity.text(R.id.memory_tips), activity.text(R.id.usage_tips)))
		advance(2900)
		assertTrue(activity.shown(R.id.boost_anim) && !activity.shown(R.id.scan_anim))
		assertEquals("com.example.Game", am.backgroundPackage)
		// The percentage shown during the boost must be a whole number from 1 to 99.
		assertTrue(activity.text(R.id.percentage_tips).removeSuffix("%").toInt() in 1..99)

		// 300 MB more free memory before the boost ends is what the released figure is measured
		// from.
		am.setMemoryInfo(memory(1300))
		advance(3000)
		assertEquals(R.id.discountFragment, activity.nav.currentDestination?.id)
		activity.nav.popBackStack()
		advance(100)
		// Back from the discount screen, the result view must show and the boost animation must be
		// gone.
		assertTrue(activity.shown(R.id.optimized) && !activity.shown(R.id.boost_anim))
		assertEquals("300MB memory released", activity.text(R.id.cleanTips))
		// After recreation, with the same memory info, the 300MB figure must be shown again rather
		// than reset.
		activity = MainScreens.controller.recreate().get()
		shadowOf(activity.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory(1300))
		advance(100)
		assertEquals("300MB memory released", activity.text(R.id.cleanTips))

		activity.onBackPressedDispatcher.onBackPressed()
		advance(3000)
		activity.findViewById<View>(R.id.go_boost).performClick()
		advance(100)
		// After leaving and waiting, a new click starts from the scan again, not from the old
		// result.
		assertTrue(activity.shown(R.id.scan_anim) && !activity.shown(R.id.optimized))
	}
}
