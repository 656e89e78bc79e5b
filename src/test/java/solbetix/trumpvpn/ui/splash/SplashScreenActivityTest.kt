/*
 * Tests SplashScreenActivity's start-up paths against the local API and purchase servers. In one,
 * a stored, unexpired session opens MainActivity without the network. In another, a failed call
 * shows a retry dialog that cannot be cancelled. An API that answers with no content stores
 * nothing, and one that never answers shows status -1. opensMain waits until the splash is
 * finishing and checks that the next started activity is MainActivity.
 */
package solbetix.trumpvpn.ui.splash

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import api.ApiProvider
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import solbetix.trumpvpn.TestServers
import solbetix.trumpvpn.ui.main.MainActivity
import solbetix.trumpvpn.utils.AppPrefs

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
	companion object {
		@BeforeClass @JvmStatic
		fun servers() { TestServers.api; TestServers.iap }
	}

	private fun opensMain(splash: SplashScreenActivity) {
		TestServers.awaitMain { splash.isFinishing }
		assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
	}

	@Test
	fun storedUnexpiredSessionSkipsTheNetwork() {
		// The server knows no such account: reaching it would fail.
		AppPrefs.setAccountId(77)
		// The timestamp is in seconds, 60 past now, so the stored session is still current when
		// the splash reads it.
		AppPrefs.setUserInfo("""{"ApiToken":"t","active":true,"activeSessions":[],"allowLogin":true,"auth":true,
			"expired":false,"expiry_date":"","is_paid":false,"loggedInSessions":1,"plan":"free",
			"timestamp":${System.currentTimeMillis() / 1000 + 60},"totalSessionsAllowed":1}""")
		opensMain(Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get())
	}

	@Test
	fun failedCallOffersRetryWhichCreatesTheAccountAgain() {
		AppPrefs.setAccountId(77)
		// The username before the failure, kept to check that the retry path replaced it.
		val username = AppPrefs.username
		val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
		TestServers.awaitMain { ShadowDialog.getLatestDialog() != null }
		val dialog = ShadowDialog.getLatestDialog() as AlertDialog
		assertFalse(shadowOf(dialog).isCancelable)
		// The new username has no account on the server yet; the retry creates it.
		assertTrue(TestServers.api.accounts[AppPrefs.username] == null)
		assertNotEquals(username, AppPrefs.username)

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
		opensMain(splash)
		// After the retry, the stored account id is the one the server gave the new username.
		assertEquals(TestServers.api.accounts[AppPrefs.username]!!.id, AppPrefs.accountId)
	}

	@Test
	fun apiAnsweringNoContentStoresNothingAndGoesOn() = TestServers.noContent {
		opensMain(Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get())
		assertEquals(null, AppPrefs.accountId)
		val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
		// No outcome can be awaited here, so the test idles 50 times with 10 ms sleeps, giving
		// background calls real time.
		repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
		assertTrue(main.viewModel.servers.value!!.isEmpty() && !main.isFinishing)
	}

	@Test
	fun unansweredApiShowsStatusMinusOneAndRetryGoesOn() = TestServers.unanswered {
		val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
		TestServers.awaitMain { ShadowDialog.getLatestDialog() != null }
		val dialog = ShadowDialog.getLatestDialog() as AlertDialog
		assertEquals("Unknown error, status is -1", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

		// Points the API back at the answering server before retrying, so the retry can succeed
		// and open MainActivity.
		ApiProvider.baseUrl = TestServers.api.url
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
		opensMain(splash)
	}
}
