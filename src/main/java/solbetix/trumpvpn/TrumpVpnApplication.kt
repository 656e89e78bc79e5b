package solbetix.trumpvpn

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.MainScope
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.VpnHelper

class TrumpVpnApplication : Application() {
	private val scope = MainScope()

	override fun onCreate() {
		super.onCreate()
		AppPrefs.init(this)
		VpnHelper.startVpn(this, scope)
	}

	fun isInForeground(): Boolean =
		ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
