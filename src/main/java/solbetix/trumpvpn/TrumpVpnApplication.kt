package solbetix.trumpvpn

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.selbelia.AppTokenLoader
import com.selbelia.Appflow
import com.selbelia.AppflowConfig
import com.selbelia.IapManager
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.VpnHelper
import solbetix.trumpvpn.utils.auto.strategy.HasNetwork
import solbetix.trumpvpn.utils.auto.strategy.WifiPublic

class TrumpVpnApplication : Application(), Configuration.Provider {
	/** App-wide work; a failure there (e.g. no network) is logged, not fatal. */
	private val scope = MainScope() + CoroutineExceptionHandler { _, e -> Log.e("TrumpVpnApplication", "Background work failed", e) }

	override fun onCreate() {
		super.onCreate()
		FirebaseApp.initializeApp(this)
		AppPrefs.init(this)
		VpnHelper.startVpn(this, scope)
		HasNetwork(this, VpnHelper.vpn!!, scope).start()
		WifiPublic(this, VpnHelper.vpn!!, scope).start()
		// The purchase SDK: its app token from assets, its server from the settings (this machine).
		Appflow.appContext = this
		AppTokenLoader.loadToken(this) { token -> IapManager.initialize(this, appflowConfig(), token, null) }
	}

	/** Settings of the purchase SDK's server: system properties appflow.host and appflow.port. */
	private fun appflowConfig() = AppflowConfig(System.getProperty("appflow.host", "127.0.0.1"),
		Integer.getInteger("appflow.port", 50051), false, true)

	/** WorkManager starts on first use (the purchase SDK's observer worker). */
	override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

	fun isInForeground(): Boolean =
		ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
