package solbetix.trumpvpn.ui.auto

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ka.trumpvpn.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app's nav graph in a NavHostFragment, opened at one of its destinations. */
class ScreenHost(destination: Int) {
	val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
	private val host = NavHostFragment()
	val nav: NavController

	init {
		activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
		nav = host.navController
		nav.graph = nav.navInflater.inflate(R.navigation.nav_graph).apply { startDestination = destination }
		idle()
	}

	val fragment: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

	fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
}
