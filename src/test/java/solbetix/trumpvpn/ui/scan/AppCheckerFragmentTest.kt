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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import solbetix.trumpvpn.ui.auto.ScreenHost
import solbetix.trumpvpn.utils.AppPrefs

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class AppCheckerFragmentTest {
	private fun install(name: String, vararg permissions: String) {
		val pm = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
		permissions.forEach { pm.addPermissionInfo(PermissionInfo().apply { this.name = it; protectionLevel = PermissionInfo.PROTECTION_DANGEROUS }) }
		pm.installPackage(PackageInfo().apply {
			packageName = "com.example.$name"
			requestedPermissions = arrayOf(*permissions)
			applicationInfo = ApplicationInfo().apply { packageName = "com.example.$name"; nonLocalizedLabel = name }
		})
	}

	private fun ScreenHost.text(id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

	@Test
	fun subscriberScansWithProgressAndSeesSortedResult() {
		install("Map", ACCESS_FINE_LOCATION, CAMERA, READ_CONTACTS)
		install("Spy", ACCESS_FINE_LOCATION, CAMERA, READ_CONTACTS, RECORD_AUDIO)
		AppPrefs.setSubscribed(true)
		val screen = ScreenHost(R.id.appCheckerFragment)
		val bar = screen.fragment.requireView().findViewById<ProgressBar>(R.id.progress_bar)
		screen.fragment.requireView().findViewById<android.view.View>(R.id.continue_btn).performClick()
		var progress = 0
		val looper = shadowOf(Looper.getMainLooper())
		while (screen.nav.currentDestination?.id == R.id.appCheckerFragment && !looper.isIdle) {
			looper.runOneTask()
			progress = maxOf(progress, bar.progress).also { assertTrue(bar.progress <= bar.max) }
		}
		screen.idle()
		assertEquals(R.id.appCheckerResultFragment, screen.nav.currentDestination?.id)
		val total = screen.text(R.id.tv_total).toInt()
		assertEquals(total, progress)
		assertEquals(listOf("1", "1", "${total - 2}"), listOf(R.id.tv_malware, R.id.tv_pua, R.id.tv_benign).map { screen.text(it) })
		assertTrue(screen.text(R.id.tv_scan_time).matches(Regex("\\d\\d:\\d\\d")))
		val rows = screen.fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)
		assertEquals(listOf("Spy", "Map"), (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() })
		assertEquals("Score: 8", rows.getChildAt(0).findViewById<TextView>(R.id.tv_score).text.toString())
	}
}
