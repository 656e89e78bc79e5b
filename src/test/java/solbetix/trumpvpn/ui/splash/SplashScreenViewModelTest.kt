package solbetix.trumpvpn.ui.splash

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.utils.AppPrefs

@RunWith(RobolectricTestRunner::class)
class SplashScreenViewModelTest {
	private val server = TestServers.api

	@Before
	fun setUp() = TestServers.awaitMain { true }

	@Test
	fun freshInstallCreatesAccountAndAuthenticates() {
		val vm = SplashScreenViewModel()
		TestServers.awaitMain { vm.success.value != null || vm.error.value != null }
		assertNull(vm.error.value)
		val account = server.accounts[AppPrefs.username]!!
		assertEquals(account.id, AppPrefs.accountId)
		assert(AppPrefs.userInfo!!.timestamp > System.currentTimeMillis() / 1000)
	}

	@Test
	fun storedUnexpiredSessionSkipsTheNetwork() {
		// The server knows no such account: reaching it would fail.
		AppPrefs.setAccountId(77)
		AppPrefs.setUserInfo("""{"ApiToken":"t","active":true,"activeSessions":[],"allowLogin":true,"auth":true,
			"expired":false,"expiry_date":"","is_paid":false,"loggedInSessions":1,"plan":"free",
			"timestamp":${System.currentTimeMillis() / 1000 + 60},"totalSessionsAllowed":1}""")
		val vm = SplashScreenViewModel()
		TestServers.awaitMain { vm.success.value != null || vm.error.value != null }
		assertNotNull(vm.success.value)
	}

	@Test
	fun failedAuthenticationReportsErrorWithNewUsername() {
		AppPrefs.setAccountId(77)
		val username = AppPrefs.username
		val vm = SplashScreenViewModel()
		TestServers.awaitMain { vm.error.value != null }
		assert(vm.error.value!!.peekContent().message!!.contains("401"))
		assertNotEquals(username, AppPrefs.username)
	}
}
