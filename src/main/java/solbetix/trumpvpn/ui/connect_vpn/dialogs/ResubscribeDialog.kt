/*
 * Shows the same non-cancelable resubscribe layout as GracePeriodDialog, but with a single confirm
 * observer passed through showWithCallback. Confirming notifies that observer without closing the
 * dialog. Dismiss clears the observer and resets the companion's shown flag without notifying
 * anyone. The close button dismisses and then logs the grace-period close event. showIfEligible
 * applies the daily cap using the same AppPrefs entry that GracePeriodDialog saves, so shows of
 * either dialog count toward one limit, while each class keeps its own shown flag.
 */
package solbetix.trumpvpn.ui.connect_vpn.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.lifecycle.Observer

import app.ui.binding.ResubscribeDialogBinding

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics

import com.ka.trumpvpn.R

import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.utils.AppPrefs

class ResubscribeDialog(context: Context) : Dialog(context) {
    private var callback: Observer<Any?>? = null
    private val binding by lazy { ResubscribeDialogBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Back presses and outside taps are ignored, so only the close button or the caller can
        // dismiss.
        setCancelable(false)
        Glide.with(context).load(R.drawable.bg_dialog_resubcribe)
            .into(binding.backgroundImage)
        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }
        binding.resubscribeLayout.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
        FirebaseAnalytics.getInstance(context)
            .logEvent(AnalyticsEvent.POP_UPS_IN_GRACE_PERIO_CLOSE.code, null)

    }

    private fun onConfirmClicked(view: View) {
        callback?.onChanged(null)
    }

    override fun dismiss() {
        // Releases the observer; unlike GracePeriodDialog, no cancel notification is sent.
        callback = null
        shown = false
        super.dismiss()
    }

    fun showWithCallback(callback: Observer<Any?>) {
        this.callback = callback
        // A second call while the dialog is visible only swaps the observer.
        if (!isShowing) {
            show()
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        private var shown = false

        fun isShown() = shown

        fun setShown(shown: Boolean) {
            this.shown = shown
        }

        // Shows the dialog a limited number of times per day; the counter restarts once a day has passed.
        @JvmStatic
        fun showIfEligible(show: () -> Unit): Boolean {
            val preItem = AppPrefs.lastShowResubscribeConfig
            // interval is compared with 86,400,000 ms, and a timestamp older than that takes the
            // reset branch.
            val interval = System.currentTimeMillis() - preItem.timestamp
            // Example: with shown false, an interval of 5 hours and frequent 2, the show is
            // allowed and the counter is saved as 3. With frequent 4 and the same interval, the
            // call returns false without running show.
            if (
                !shown && (interval >= 24 * 60 * 60 * 1000L || preItem.frequent <= 3)
            ) {
                when {
                    interval >= 24 * 60 * 60 * 1000L -> {
                        show()
                        shown = true
                        // A new window starts here: the counter is reset to 0, raised to 1 below,
                        // and timestamp is set to now.
                        preItem.frequent = 0
                        preItem.timestamp = System.currentTimeMillis()
                    }

                    else -> {
                        show()
                        shown = true
                        if (preItem.frequent == 0) {
                            preItem.timestamp = System.currentTimeMillis()
                        }
                    }
                }
                preItem.frequent = preItem.frequent + 1
                AppPrefs.saveResubscribeConfig(preItem)
                return true
            }
            return false
        }
    }
}
