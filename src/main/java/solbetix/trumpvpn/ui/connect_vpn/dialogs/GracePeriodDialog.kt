/*
 * Shows a full-width, non-cancelable resubscribe dialog whose confirm and cancel actions are
 * passed in as observers through showWithCallbacks. Confirming only notifies the confirm observer
 * and leaves the dialog open. Every dismiss, including the one from the close button, first
 * notifies the cancel observer, then clears both observers and resets the companion's shown flag.
 * The companion's showIfEligible runs a caller-supplied show action under a daily cap. It keeps
 * that cap in the same AppPrefs entry that ResubscribeDialog reads and saves, while the shown flag
 * belongs to this class alone.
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

class GracePeriodDialog(context: Context) : Dialog(context) {
    private var callback: Observer<Any?>? = null
    private var cancelCallback: Observer<Any?>? = null
    private val binding by lazy { ResubscribeDialogBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Back presses and outside taps cannot close it, so a dismiss comes only from the close
        // button or from the caller.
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
        // Dismiss runs first, so the cancel observer fires before the close event is logged.
        dismiss()
        FirebaseAnalytics.getInstance(context)
            .logEvent(AnalyticsEvent.POP_UPS_IN_GRACE_PERIO_CLOSE.code, null)

    }

    private fun onConfirmClicked(view: View) {
        // Does not dismiss; the observer decides whether the dialog closes.
        callback?.onChanged(null)
    }

    override fun dismiss() {
        cancelCallback?.onChanged(null)
        // Cleared so that a second dismiss cannot notify the same observers again.
        cancelCallback = null
        callback = null
        // Resetting the flag lets showIfEligible accept the next request.
        shown = false
        super.dismiss()
    }

    fun showWithCallbacks(
        callback: Observer<Any?>,
        cancelCallback: Observer<Any?>,
    ) {
        this.callback = callback
        this.cancelCallback = cancelCallback
        // If the dialog is already visible, only the stored observers are replaced.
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
            // Worked cap: while frequent is 0, 1, 2 or 3 and less than 86,400,000 ms (24 hours)
            // have passed since timestamp, a show is allowed and the counter rises, up to 4. So
            // four shows fit in one window, and a fifth call returns false until the window has
            // passed, when the counter restarts at 1. A true shown flag blocks any show until
            // dismiss or setShown clears it.
            val preItem = AppPrefs.lastShowResubscribeConfig
            val interval = System.currentTimeMillis() - preItem.timestamp
            if (
                !shown && (interval >= 24 * 60 * 60 * 1000L || preItem.frequent <= 3)
            ) {
                when {
                    interval >= 24 * 60 * 60 * 1000L -> {
                        show()
                        shown = true
                        preItem.frequent = 0
                        preItem.timestamp = System.currentTimeMillis()
                    }

                    else -> {
                        show()
                        shown = true
                        // A zero counter inside the window makes this show the start of the
                        // window.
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
