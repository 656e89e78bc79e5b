/*
 * Shows a full-width, cancelable rating dialog over a background image. showDialog opens it and
 * attaches the rating bar listener; any rating change is routed to IntentHelper and then dismisses
 * the dialog. The close button only dismisses, and the class keeps no shown flag or observer.
 */
package solbetix.trumpvpn.ui.connect_vpn.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RatingBar

import app.ui.binding.RateUsDialogBinding

import com.bumptech.glide.Glide

import com.ka.trumpvpn.R

import solbetix.trumpvpn.utils.IntentHelper

class RatingDialog(context: Context) : Dialog(context) {

    private val binding by lazy { RateUsDialogBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        Glide.with(context).load(R.drawable.bg_dialog_map)
            .into(binding.backgroundImage)
        binding.closeButton.setOnClickListener {
            onLaterClicked(it)
        }
    }

    private fun onLaterClicked(view: View) {
        dismiss()
    }

    private fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Ratings of 3.0 and below go to the low-rating handler, and 3.5 and above go to the high
        // one. fromUser is not checked, so ratings set by code are also routed here.
        if (rating <= 3) {
            IntentHelper.handleLowRating(context)
        } else {
            IntentHelper.handleHighRating(context)
        }
        dismiss()
    }

    fun showDialog() {
        if (!isShowing) {
            show()
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        // The listener is replaced on every call, and the rating bar has none before the first
        // call.
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            onRatingChanged(ratingBar, rating, fromUser)
        }
    }

}
