/*
 * Robolectric test of the WifiPublic auto-connect strategy on connected Wi-Fi with the unsecured
 * option saved. Without a captive portal and before start, the strategy is expected not to want a
 * connection. Once the test API reports a captive portal, the test passes the active network to
 * the callback that start registered and waits for the VPN to connect. It then restores the portal
 * flag and stops the VPN whatever the outcome.
 */
package solbetix.trumpvpn.utils.auto.strategy

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import api.ApiProvider
import connection.ConnectionState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowVpnService
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.models.AutoConfig
import solbetix.trumpvpn.models.VpnTest.Companion.runMainUntil
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.VpnHelper

@RunWith(RobolectricTestRunner::class)
class WifiPublicTest {
	@Test
	fun unsecuredWifiBehindACaptivePortalConnectsADisconnectedVpn() {
		val api = TestServers.api
		val app: Context = RuntimeEnvironment.getApplication()
		val cm = app.getSystemService(ConnectivityManager::class.java)
		// Reports Wi-Fi as connected and available through the NetworkInfo API, with subtype 0.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
			NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
		ShadowVpnService.setPrepareResult(null) // VPN consent given
		ConnectionState.update(null)
		AppPrefs.setServers(runBlocking { ApiProvider.apiService.getServers() }!!.body()!!)
		val host = api.hosts.first { !it.premium }
		AppPrefs.setLastServerId(host.id)
		AppPrefs.saveAutoConfig(AutoConfig(unsecured = true, off = false))
		val scope = MainScope()
		val strategy = WifiPublic(app, VpnHelper.vpn!!, scope)
		runMainUntil { AppPrefs.getConfig(host.ip).isNotEmpty() }
		// With the portal flag still off and start not yet called, the strategy is expected to
		// hold back.
		assertFalse(runBlocking { strategy.shouldConnect() })

		api.captivePortal = true
		try {
			// Callbacks registered before start are set aside, so single() at the next step fails
			// unless start registered exactly one.
			val others = shadowOf(cm).networkCallbacks.toSet()
			strategy.start()
			// The new default network reaches this strategy's callback.
			(shadowOf(cm).networkCallbacks - others).single().onAvailable(cm.activeNetwork!!)
			runMainUntil { VpnHelper.vpn!!.getState() == "CONNECTED" }
		} finally {
			api.captivePortal = false
			VpnHelper.vpn!!.stopVpn()
			runMainUntil { VpnHelper.vpn!!.getState() != "CONNECTED" }
			scope.cancel()
		}
	}
}
