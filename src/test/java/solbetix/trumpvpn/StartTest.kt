/*
 * Runs the app from its launcher activity against both local servers and checks which screen a
 * fresh install reaches. The splash finishes after starting MainActivity, having saved the account
 * the API server created. The test then builds MainActivity from the splash's intent and reads the
 * navigation destination.
 */
package solbetix.trumpvpn

import androidx.navigation.findNavController
import com.ka.trumpvpn.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import solbetix.trumpvpn.ui.main.MainActivity
import solbetix.trumpvpn.ui.splash.SplashScreenActivity
import solbetix.trumpvpn.utils.AppPrefs

/** The start (README): the app from its launcher activity against the local servers, to the screen it reaches. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
	companion object {
		@BeforeClass @JvmStatic
		fun servers() { TestServers.api; TestServers.iap }
	}

	@Test
	fun freshInstallCreatesAccountAndOpensMainActivity() {
		val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
		// The splash finishes only once it has started the next activity.
		TestServers.awaitMain { splash.isFinishing }
		val next = shadowOf(splash).nextStartedActivity
		assertEquals(MainActivity::class.java.name, next.component!!.className)
		// The account id the splash saved is the API server's id for the saved username.
		assertEquals(TestServers.api.accounts[AppPrefs.username]!!.id, AppPrefs.accountId)

		// Built from the splash's own intent, so MainActivity gets the same extras.
		val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
		val screen = main.findNavController(R.id.nav_host_fragment).currentDestination!!
		println("Screen reached: ${main.javaClass.simpleName} > ${main.resources.getResourceEntryName(screen.id)}")
		// With no onboarding shown yet, a fresh install lands on the onboarding screen.
		assertEquals(R.id.onBoardingFragment, screen.id)
	}
}
