package solbetix.trumpvpn.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.ka.trumpvpn.R

/**
 * The outside screens the app hands over to: mail, share sheet, browser and the store.
 */
object IntentHelper {

    fun sendFeedback(context: Context) = start(
        context,
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email)))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject))
    )

    fun shareApp(context: Context) = start(
        context,
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text, storePage(context))),
            null
        )
    )

    fun openLink(context: Context, @StringRes link: Int) =
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(link))))

    /** Opens the store's subscription management for this app. */
    fun openSubscriptions(context: Context) = start(
        context,
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.packageName)
        )
    )

    /** A low rating asks for feedback instead of a store review. */
    fun handleLowRating(context: Context) = sendFeedback(context)

    /** A high rating opens the app's store page for a review. */
    fun handleHighRating(context: Context) = start(
        context,
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
    )

    private fun storePage(context: Context) =
        "https://play.google.com/store/apps/details?id=" + context.packageName

    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
