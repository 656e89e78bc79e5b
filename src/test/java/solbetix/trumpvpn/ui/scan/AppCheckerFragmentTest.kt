/*
 * Tests the app scan screen. It installs packages in Robolectric's package manager that request
 * permissions registered as dangerous, then launches MainActivity through MainScreens. A
 * subscriber runs the scan: the progress bar is sampled task by task, and the result counts and
 * row order are checked. A non-subscriber is sent to the offer instead. The qualifiers fix one
 * screen size for every test in the class.
 */
package solbetix.trumpvpn.ui.scan

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.RECORD_AUDIO
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PermissionInfo
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ka.trumpvpn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import solbetix.trumpvpn.MainScreens.click
import solbetix.trumpvpn.MainScreens.idle
import solbetix.trumpvpn.MainScreens.launch
import solbetix.trumpvpn.MainScreens.nav
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class AppCheckerFragmentTest {
	companion object {
		/**
		 * Reading TestServers.iap once before the class runs; only the side effect of the read
		 * matters.
		 */
		@BeforeClass @JvmStatic fun servers() { TestServers.iap }

		/**
		 * Each permission is registered as dangerous before the package that requests it is
		 * installed. The package name is com.example plus name, and nonLocalizedLabel gives it
		 * name as its label.
		 */
		fun install(name: String, vararg permissions: String) {
			val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
			permissions.forEach { pm.addPermissionInfo(PermissionInfo().apply { this.name = it; protectionLevel = PermissionInfo.PROTECTION_DANGEROUS }) }
			pm.installPackage(PackageInfo().apply {
				packageName = "com.example.$name"
				requestedPermissions = arrayOf(*permissions)
				applicationInfo = ApplicationInfo().apply { packageName = "com.example.$name"; nonLocalizedLabel = name }
			})
		}
	}

	private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

	@Test
	fun subscriberScansWithProgressAndSeesSortedResult() {
		// Spy asks for everything Map asks for plus RECORD_AUDIO; the result must list Spy first
		// with score 8, and the two count as one malware and one PUA.
		install("Map", ACCESS_FINE_LOCATION, CAMERA, READ_CONTACTS)
		install("Spy", ACCESS_FINE_LOCATION, CAMERA, READ_CONTACTS, RECORD_AUDIO)
		val activity = launch(true)
		activity.click(R.id.go_scan)
		val bar = activity.findViewById<ProgressBar>(R.id.progress_bar)
		// A bare performClick with no idle, so that the loop below can run the scan one task at a
		// time.
		activity.findViewById<android.view.View>(R.id.continue_btn).performClick()
		var progress = 0
		val looper = shadowOf(Looper.getMainLooper())
		// The loop runs one looper task at a time until the screen leaves the checker or no tasks
		// remain. It keeps the highest progress seen and checks each value against max.
		while (activity.nav.currentDestination?.id == R.id.appCheckerFragment && !looper.isIdle) {
			looper.runOneTask()
			progress = maxOf(progress, bar.progress).also { assertTrue(bar.progress <= bar.max) }
		}
		idle(100)
		assertEquals(R.id.appCheckerResultFragment, activity.nav.currentDestination?.id)
		val total = activity.text(R.id.tv_total).toInt()
		// The peak progress must equal the total number of apps scanned.
		assertEquals(total, progress)
		// Benign is the rest: with 12 apps scanned it shows "10".
		assertEquals(listOf("1", "1", "${total - 2}"), listOf(R.id.tv_malware, R.id.tv_pua, R.id.tv_benign).map { activity.text(it) })
		// Scan time is two digits, a colon and two digits.
		assertTrue(activity.text(R.id.tv_scan_time).matches(Regex("\\d\\d:\\d\\d")))
		val rows = activity.findViewById<RecyclerView>(R.id.rv_list)
		assertEquals(listOf("Spy", "Map"), (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() })
		assertEquals("Score: 8", rows.getChildAt(0).findViewById<TextView>(R.id.tv_score).text.toString())
		// A second go_scan opens the checker itself, not the screen with continue_btn seen on the
		// first visit.
		activity.onBackPressedDispatcher.onBackPressed()
		idle()
		activity.click(R.id.go_scan)
		assertEquals(R.id.appCheckerFragment, activity.nav.currentDestination?.id)
	}

	@Test
	fun nonSubscriberIsSentToTheOffer() {
		val activity = launch(false)
		activity.click(R.id.go_scan)
		activity.click(R.id.continue_btn)
		assertEquals(R.id.premiumOfferFragment, activity.nav.currentDestination?.id)
	}
}
