package solbetix.trumpvpn

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.VpnHelper
import solbetix.trumpvpn.utils.auto.strategy.HasNetwork
import solbetix.trumpvpn.utils.auto.strategy.WifiPublic

class TrumpVpnApplication : Application() {
	/** App-wide work; a failure there (e.g. no network) is logged, not fatal. */
	private val scope = MainScope() + CoroutineExceptionHandler { _, e -> Log.e("TrumpVpnApplication", "Background work failed", e) }

	override fun onCreate() {
		super.onCreate()
		AppPrefs.init(this)
		VpnHelper.startVpn(this, scope)
		HasNetwork(this, VpnHelper.vpn!!, scope).start()
		WifiPublic(this, VpnHelper.vpn!!, scope).start()
	}

	fun isInForeground(): Boolean =
		ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
