package solbetix.trumpvpn

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmokeTest {
	@Test
	fun resources() {
		assertEquals("Trump VPN", RuntimeEnvironment.getApplication().getString(com.ka.trumpvpn.R.string.app_name))
	}
}
