/*
 * Shows the loading screen, logs start analytics events and waits for the view model to finish
 * account setup. Success opens the main screen and closes this one. Failure shows a dialog that
 * cannot be cancelled, and its Retry button calls createAccount again.
 */
package solbetix.trumpvpn.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ka.trumpvpn.R
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.seedEvent
import solbetix.trumpvpn.ui.main.MainActivity
import solbetix.trumpvpn.utils.AppPrefs

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : AppCompatActivity() {
	private val viewModel: SplashScreenViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		// Set before super.onCreate so that light mode is already in force when the layout is
		// inflated.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_splash_screen)

		seedEvent(AnalyticsEvent.APP_START_LOADING_SHOW)

		if (AppPrefs.isFirstOpenSplash) {
			// The flag is cleared right away, so the first-open event is logged on one launch
			// only.
			AppPrefs.setFirstOpenSplash(false)
			seedEvent(AnalyticsEvent.FIRST_OPEN_LOADING_SHOW)
		}

		val img = findViewById<ImageView>(R.id.map_iv)
		Glide.with(this).load(R.drawable.ic_map).into(img)

		viewModel.success.observe(this) { it?.process {
			MainActivity.launch(this)
			finish()
		} }
		// Retry always goes through createAccount, even when authentication failed, and the
		// failure path has already generated a new username for that attempt.
		viewModel.error.observe(this) { it?.process {
			MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
				.setCancelable(false)
				.setTitle(getString(R.string.error_dialog_title))
				.setMessage(it.message)
				.setPositiveButton("Retry") { _, _ ->
					viewModel.createAccount()
				}
				.create()
				.show()
		} }
	}
}
