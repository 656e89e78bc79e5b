package solbetix.trumpvpn.ui.auto

import com.ka.trumpvpn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import solbetix.trumpvpn.models.AutoConfig
import solbetix.trumpvpn.utils.AppPrefs

@RunWith(RobolectricTestRunner::class)
class AutoProjectFragmentTest {
	private fun ScreenHost.click(id: Int) {
		fragment.requireView().findViewById<android.view.View>(id).performClick()
		idle()
	}

	@Test
	fun subscriberSwitchesStayConsistentAndAreSaved() {
		AppPrefs.setSubscribed(true)
		val screen = ScreenHost(R.id.autoProjectFragment)
		screen.click(R.id.sc_always)
		screen.click(R.id.sc_unsecure)
		assertEquals(AutoConfig(alwaysOn = true, unsecured = true, disconnect = false, off = false), AppPrefs.autoConfig)
		screen.click(R.id.sc_off)
		assertEquals(AutoConfig(off = true), AppPrefs.autoConfig)
		assertFalse(screen.fragment.requireView().findViewById<android.widget.CompoundButton>(R.id.sc_always).isChecked)
		screen.click(R.id.sc_disconnect)
		assertEquals(AutoConfig(disconnect = true, off = false), AppPrefs.autoConfig)
		screen.click(R.id.sc_disconnect)
		assertEquals(AutoConfig(off = true), AppPrefs.autoConfig)
	}
}
