/*
 * Opens MainActivity under given preferences and server state, and offers helpers that act on it
 * and run the main looper. launch resets both stub servers' relevant state, stops any VPN service,
 * and tears down the activity from the previous launch. Only then does it write the preferences,
 * so the new activity reads them at creation. It waits for the activity's view model to have
 * loaded servers and the requested subscription flag. click and state change the UI or VPN state,
 * then idle so posted work has run before the caller checks.
 */
package solbetix.trumpvpn

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.ka.trumpvpn.R
import java.time.Duration
import de.blinkt.openvpn.core.OpenVPNService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import solbetix.trumpvpn.models.Config
import solbetix.trumpvpn.models.VpnState
import solbetix.trumpvpn.ui.connect_vpn.dialogs.ResubscribeDialog
import solbetix.trumpvpn.ui.main.MainActivity
import solbetix.trumpvpn.ui.onboarding.UnProtectedFragment
import solbetix.trumpvpn.utils.AppPrefs

/** The test classes touch [TestServers.iap] in @BeforeClass. Opens MainActivity as the splash does, with the given preferences, against the local API. */
object MainScreens {
	/**
	 * Kept across launches so the next launch can tear down the activity left by the previous one.
	 */
	lateinit var controller: ActivityController<MainActivity>

	fun launch(subscribed: Boolean, onboardingShown: Boolean = true, warningDue: Boolean = false, resubscribeDue: Boolean = false): MainActivity {
		TestServers.api
		TestServers.iap.users.clear()
		// A subscription is a grant of monthly_v1 under the empty user id, after the users left by
		// earlier launches are cleared.
		if (subscribed) TestServers.iap.grant("", "monthly_v1")
		// Stops any VPN service an earlier test started, so the new activity does not open
		// connected.
		OpenVPNService.stop(RuntimeEnvironment.getApplication())
		// Taken down in lifecycle order: pause, stop, destroy.
		if (::controller.isInitialized) controller.pause().stop().destroy()
		AppPrefs.setOnboardingShown(onboardingShown)
		AppPrefs.setSubscribed(subscribed)
		// The warning counts as due when it has not been shown.
		UnProtectedFragment.setShown(!warningDue)
		ResubscribeDialog.setShown(false)
		// Four resubscribe prompts today already: the daily limit keeps the grace flag off.
		if (!resubscribeDue) AppPrefs.saveResubscribeConfig(Config(System.currentTimeMillis(), 4))
		controller = Robolectric.buildActivity(MainActivity::class.java).setup()
		val activity = controller.get()
		// Returns only once the server list has arrived and subscribed matches the request.
		// Without this, callers would see a half-loaded screen.
		TestServers.awaitMain {
			activity.viewModel.servers.value!!.isNotEmpty() && activity.viewModel.subscribed.value == subscribed
		}
		return activity
	}

	val MainActivity.nav: NavController get() = findNavController(R.id.nav_host_fragment)

	fun MainActivity.click(id: Int) {
		findViewById<View>(id).performClick()
		idle()
	}

	/**
	 * Passes the VPN state to the view model as the service would, then lets observers run.
	 */
	fun MainActivity.state(state: VpnState) {
		viewModel.updateVpnState(state)
		idle()
	}

	/**
	 * Advances the main looper's clock by ms and runs what falls due. With 0 it runs only what is
	 * due now; idle(500) also runs messages posted up to half a second ahead.
	 */
	fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
