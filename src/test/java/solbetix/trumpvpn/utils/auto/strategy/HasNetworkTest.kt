/*
 * Robolectric tests of the HasNetwork auto-connect strategy against the TestServers API. The first
 * fakes a validated network and granted VPN consent. It expects no connection before an always-on
 * auto config is saved, then expects start to bring up WireGuard to the last chosen free host. The
 * second expects that constructing the strategy alone picks the first free host and caches its
 * profile.
 */
package solbetix.trumpvpn.utils.auto.strategy

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import api.ApiProvider
import connection.ConnectionState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVpnService
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.models.AutoConfig
import solbetix.trumpvpn.models.Vpn
import solbetix.trumpvpn.models.VpnTest.Companion.runMainUntil
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.VpnHelper

@RunWith(RobolectricTestRunner::class)
class HasNetworkTest {
	@Test
	fun alwaysOnConnectsADisconnectedVpnOnAValidatedNetwork() {
		val api = TestServers.api
		val app: Context = RuntimeEnvironment.getApplication()
		val cm = app.getSystemService(ConnectivityManager::class.java)
		val caps = ShadowNetworkCapabilities.newInstance()
		shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
		shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
		ShadowVpnService.setPrepareResult(null) // VPN consent given
		// Clears any connection left by an earlier test, so the check at the end sees only this
		// run's connection.
		ConnectionState.update(null)
		// An earlier run cached the servers and chose one.
		AppPrefs.setServers(runBlocking { ApiProvider.apiService.getServers() }!!.body()!!)
		val host = api.hosts.first { !it.premium }
		AppPrefs.setLastServerId(host.id)
		val scope = MainScope()
		val strategy = HasNetwork(app, VpnHelper.vpn!!, scope)
		// The last server's profile is fetched and cached.
		runMainUntil { AppPrefs.getConfig(host.ip).isNotEmpty() }
		// No auto config is saved yet, so the strategy is expected to hold back even with network
		// and consent in place.
		assertFalse(runBlocking { strategy.shouldConnect() })

		AppPrefs.saveAutoConfig(AutoConfig(alwaysOn = true, off = false))
		strategy.start()
		runMainUntil { VpnHelper.vpn!!.getState() == "CONNECTED" }
		assertEquals(Vpn.WIRE_GUARD_VPN, VpnHelper.vpnType)
		assertEquals(host.id, ConnectionState.current()!!.second.first.id)
		VpnHelper.vpn!!.stopVpn()
		// Stopping the VPN and cancelling the test's own scope keep this run's tunnel and
		// coroutines out of the next test.
		scope.cancel()
	}

	@Test
	fun firstRunChoosesAFreeServerAndFetchesItsProfile() {
		val host = TestServers.api.hosts.first { !it.premium }
		val scope = MainScope()
		// Only the constructor runs here: no last server is set and start is never called.
		HasNetwork(RuntimeEnvironment.getApplication(), VpnHelper.vpn!!, scope)
		runMainUntil { AppPrefs.getConfig(host.ip).isNotEmpty() }
		assertEquals(host.id, AppPrefs.lastServer!!.id)
		scope.cancel()
	}
}
