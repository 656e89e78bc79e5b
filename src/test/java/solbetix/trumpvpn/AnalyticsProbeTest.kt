package solbetix.trumpvpn

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.seedEvent

@RunWith(RobolectricTestRunner::class)
class AnalyticsProbeTest {
	@Test
	fun logs() {
		RuntimeEnvironment.getApplication().seedEvent(AnalyticsEvent.APP_START_LOADING_SHOW)
		TestServers.api
	}
}
