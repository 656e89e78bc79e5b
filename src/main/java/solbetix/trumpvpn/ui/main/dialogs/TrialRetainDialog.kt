/*
 * A dialog that offers to continue a trial or close, logging analytics events along the way.
 * Callers pass callbacks to showWithListeners, which stores them and shows the dialog if it is
 * hidden. onCreate then inflates the binding and wires both buttons. Each button runs its stored
 * callback, if any, and then dismisses; only continue logs a click event.
 */
package solbetix.trumpvpn.ui.main.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.ui.binding.DialogRetainBinding
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.seedEvent

class TrialRetainDialog(context: Context) : Dialog(context) {

    // Pending listeners
    private var onContinue: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    // Lazily inflated view binding
    private val binding: DialogRetainBinding by lazy {
        DialogRetainBinding.inflate(layoutInflater)
    }

    /**
     * Calling this while the dialog is showing only replaces the stored callbacks, so a later
     * click uses the newest ones.
     */
    fun showWithListeners(
        onContinue: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null
    ) {
        // Save listeners before showing
        this.onContinue = onContinue
        this.onClose = onClose

        if (!isShowing) {
            show()
            // After showing, ensure layout matches MATCH_PARENT width, WRAP_CONTENT height
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // request before setContentView
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)

        // clicks
        binding.cancelButton.setOnClickListener { handleCloseClick(it) }
        binding.continueButton.setOnClickListener { handleContinueClick(it) }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every show, so a dialog that is dismissed and shown again logs the page
        // event again.
        context.seedEvent(AnalyticsEvent.SUB_RETAIN_TRIAL_PAGE_SHOW)
    }

    private fun handleCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // A null callback is skipped, but the dialog still dismisses.
        onClose?.invoke()
        dismiss()
    }

    private fun handleContinueClick(@Suppress("UNUSED_PARAMETER") view: View) {
        context.seedEvent(AnalyticsEvent.SUB_RETAIN_CONTINUE_CLICK)
        onContinue?.invoke()
        dismiss()
    }
}
