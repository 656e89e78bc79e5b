/*
 * Runs the sign-in at startup and reports the outcome through two LiveData event streams. With no
 * stored account id it creates an account, stores the returned id and then authenticates.
 * Otherwise it authenticates directly, reusing the stored user info while its timestamp is still
 * ahead of the clock. Any failed call generates a new username and posts an error.
 */
package solbetix.trumpvpn.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlevio.vpn.JsonUtils
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import solbetix.trumpvpn.models.AccountResponse
import solbetix.trumpvpn.models.AuthRequest
import solbetix.trumpvpn.models.AuthResult
import solbetix.trumpvpn.models.CreateVpnRequest
import solbetix.trumpvpn.models.Details
import solbetix.trumpvpn.models.Event
import solbetix.trumpvpn.utils.AppPrefs
import api.ApiProvider

class SplashScreenViewModel : ViewModel() {
	/**
	 * The mutable source stays private, so only this class posts results, and observers get
	 * read-only LiveData.
	 */
	private val successSource = MutableLiveData<Event<Any>>()
	val success: LiveData<Event<Any>> get() = successSource

	private val errorSource = MutableLiveData<Event<Throwable>>()
	val error: LiveData<Event<Throwable>> get() = errorSource

	/**
	 * Runs once per ViewModel instance, which outlives configuration changes, so a rotation does
	 * not repeat the network calls.
	 */
	init {
		if (AppPrefs.accountId == null) {
			createAccount()
		}
		else {
			viewModelScope.launch { authAccount() }
		}
	}

	private fun authAccount() {
		// Reuse the stored session while it has not expired
		val token = AppPrefs.userInfo
		// Both sides are in seconds: a stored timestamp of 5000 against a current 4000 is reused,
		// and 4000 or less goes to the network.
		if (token != null && token.timestamp > System.currentTimeMillis() / 1000) {
			successSource.postValue(Event(Any()))
			return
		}

		viewModelScope.launch {
			val res = ApiProvider.apiService.authenticate(
				AuthRequest(
					AppPrefs.username,
					AppPrefs.password,
					Details(
						AppPrefs.username,
						AppPrefs.username,
						"Android"
					)
				)
			)

			val body = res?.body()

			// A null response fails, and so does a non-2xx code or a 2xx with no body, except 204:
			// a 200 without a body fails, while a 204 passes.
			if (res == null || !res.isSuccessful || (body == null && res.code() != HttpURLConnection.HTTP_NO_CONTENT)) {
				// The code is -1 when there was no response at all.
				var s = "Unknown error, status is ${res?.code() ?: -1}"
				val msg = res?.message()
				if (!msg.isNullOrEmpty())
					s += "\n$msg"
				val e = Throwable(s)
				// Replacing the username means the next attempt sends different credentials.
				AppPrefs.generateUsername()
				errorSource.postValue(Event(e))
				return@launch
			}

			// A 204 brings no result, so the stored user info stays as it was.
			val adapter = JsonUtils.moshi.adapter(AuthResult::class.java)
			body?.let { AppPrefs.setUserInfo(JsonUtils.toJson(adapter, it, "")) }

			successSource.postValue(Event(Any()))
		}
	}

	fun createAccount() {
		viewModelScope.launch {
			val res = ApiProvider.apiService.createVpn(
				CreateVpnRequest(
					AppPrefs.username,
					AppPrefs.password,
				)
			)

			val body = res?.body()

			if (res == null || !res.isSuccessful || (body == null && res.code() != HttpURLConnection.HTTP_NO_CONTENT)) {
				var s = "Unknown error, status is ${res?.code() ?: -1}"
				val msg = res?.message()
				if (!msg.isNullOrEmpty())
					s += "\n$msg"
				val e = Throwable(s)
				AppPrefs.generateUsername()
				errorSource.postValue(Event(e))
				return@launch
			}

			// A 204 brings no account, so no id is stored.
			body?.let { AppPrefs.setAccountId(it.data.id) }

			// Success is posted only after authentication, never straight from account creation.
			authAccount()
		}
	}
}
