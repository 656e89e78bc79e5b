/*
 * Checks the auto-connect screen's switches. For a subscriber, each click is saved at once to
 * AppPrefs.autoConfig, and turning off clears the other switches. For a non-subscriber, the
 * switches cannot be clicked and tapping a card opens the premium offer.
 */
package solbetix.trumpvpn.ui.auto

import android.widget.CompoundButton
import com.ka.trumpvpn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import solbetix.trumpvpn.MainScreens.click
import solbetix.trumpvpn.MainScreens.launch
import solbetix.trumpvpn.MainScreens.nav
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.models.AutoConfig
import solbetix.trumpvpn.utils.AppPrefs

@RunWith(RobolectricTestRunner::class)
class AutoProjectFragmentTest {
	companion object {
		@BeforeClass @JvmStatic fun servers() { TestServers.iap }
	}

	@Test
	fun switchesStayConsistentAndAreSavedForSubscribersOnly() {
		var activity = launch(true)
		// Saved before the screen is opened, so the switches load from default values.
		AppPrefs.saveAutoConfig(AutoConfig())
		activity.click(R.id.go_auto)
		activity.click(R.id.sc_always)
		activity.click(R.id.sc_unsecure)
		assertEquals(AutoConfig(alwaysOn = true, unsecured = true, disconnect = false, off = false), AppPrefs.autoConfig)
		activity.click(R.id.sc_off)
		// Turning off is expected to leave off alone set, and sc_always shows unchecked.
		assertEquals(AutoConfig(off = true), AppPrefs.autoConfig)
		assertFalse(activity.findViewById<CompoundButton>(R.id.sc_always).isChecked)
		activity.click(R.id.sc_disconnect)
		// Disconnect turns off back to false, and a second click returns to the off-only config.
		assertEquals(AutoConfig(disconnect = true, off = false), AppPrefs.autoConfig)
		activity.click(R.id.sc_disconnect)
		assertEquals(AutoConfig(off = true), AppPrefs.autoConfig)

		// A fresh non-subscriber launch, on which the same switches must be locked.
		activity = launch(false)
		activity.click(R.id.go_auto)
		assertFalse(activity.findViewById<CompoundButton>(R.id.sc_always).isClickable)
		activity.click(R.id.cv_always)
		assertEquals(R.id.premiumOfferFragment, activity.nav.currentDestination?.id)
	}
}
