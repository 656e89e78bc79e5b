package solbetix.trumpvpn

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import solbetix.trumpvpn.utils.AppPrefs

class TrumpVpnApplication : Application() {
	override fun onCreate() {
		super.onCreate()
		AppPrefs.init(this)
	}

	fun isInForeground(): Boolean =
		ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
