/*
 * A drawer menu view that inflates its layout into itself and sends each button click either to a
 * callback set by the host or to an analytics event followed by an intent or dialog. Close and VIP
 * clicks only invoke the listeners stored by setOnCloseListener and setVipClickListener, so a
 * click before the host sets them does nothing. The host drives the subscription area by calling
 * setSubscriptionStatus and setActiveVisibility, which only change the icon, texts and visibility
 * of bound views.
 */
package solbetix.trumpvpn.ui.connect_vpn.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import app.ui.binding.DrawerMenuBinding

import com.ka.trumpvpn.R

import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.seedEvent
import solbetix.trumpvpn.ui.connect_vpn.dialogs.RatingDialog
import solbetix.trumpvpn.utils.IntentHelper

class DrawerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Passing this as the parent with attach set to true makes the inflated layout a child of this
     * FrameLayout, so no addView call is needed.
     */
    private val binding = DrawerMenuBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until the host registers a callback; the ?. call in onCloseClick turns an earlier click
     * into a no-op.
     */
    private var onCloseListener: (() -> Unit)? = null
    private var onVipClickListener: (() -> Unit)? = null

    init {
        binding.close.setOnClickListener(::onCloseClick)
        binding.vipBtn.setOnClickListener(::onVipClick)
        // These lambdas capture the constructor's context, which the handlers use for analytics,
        // intents and the rating dialog.
        binding.submitFeedbackBtn.setOnClickListener { onFeedbackClick(context, it) }
        binding.rateUsBtn.setOnClickListener { onRateClick(context, it) }
        binding.shareBtn.setOnClickListener { onShareClick(context, it) }
        binding.termsOfUseBtn.setOnClickListener { onTermsClick(context, it) }
        binding.privacyBtn.setOnClickListener { onPrivacyClick(context, it) }
        binding.mySubBtn.setOnClickListener { onMySubClick(context, it) }
    }

    private fun onCloseClick(view: View?) {
        onCloseListener?.invoke()
    }

    private fun onVipClick(view: View?) {
        onVipClickListener?.invoke()
    }

    /**
     * Feedback, rate, share and my-subscription clicks log an analytics event before acting, while
     * the terms and privacy clicks log nothing.
     */
    private fun onFeedbackClick(context: Context, view: View?) {
        context.seedEvent(AnalyticsEvent.SET_FEEDBACK)
        IntentHelper.sendFeedback(context)
    }

    private fun onRateClick(context: Context, view: View?) {
        context.seedEvent(AnalyticsEvent.SET_RATE)
        RatingDialog(context).showDialog()
    }

    private fun onShareClick(context: Context, view: View?) {
        context.seedEvent(AnalyticsEvent.SET_SHARE)
        IntentHelper.shareApp(context)
    }

    private fun onTermsClick(context: Context, view: View?) {
        IntentHelper.openLink(context, R.string.terms_of_use_link)
    }

    private fun onPrivacyClick(context: Context, view: View?) {
        IntentHelper.openLink(context, R.string.privacy_link)
    }

    private fun onMySubClick(context: Context, view: View?) {
        context.seedEvent(AnalyticsEvent.SET_MY_SUB)
        IntentHelper.openSubscriptions(context)
    }

    /**
     * GONE rather than INVISIBLE, so the point takes no layout space when inactive.
     */
    fun setActiveVisibility(active: Boolean) {
        binding.tvSubscriptionPoint.visibility = if (active) View.VISIBLE else View.GONE
    }

    /**
     * The two branches toggle the same three views in opposite directions, so calling this again
     * with the other value fully switches the layout; only the subscribed branch writes the plan
     * text.
     */
    fun setSubscriptionStatus(isSubscribed: Boolean) {
        if (isSubscribed) {
            binding.vipStatusIcon.setImageResource(R.drawable.ic_vip_active)
            binding.vipBtn.visibility = View.GONE
            binding.warningTv.visibility = View.GONE
            binding.vipPlanTv.visibility = View.VISIBLE
            binding.vipPlanTv.text = ""
            binding.vipStatusTv.text = context?.getString(R.string.vip_status_active)
        } else {
            binding.vipStatusIcon.setImageResource(R.drawable.ic_vip_not_active)
            binding.vipBtn.visibility = View.VISIBLE
            binding.warningTv.visibility = View.VISIBLE
            binding.vipPlanTv.visibility = View.GONE
            binding.vipStatusTv.text = context?.getString(R.string.vip_status_not_activated)
        }
    }

    /**
     * Replaces any earlier callback, since only one is kept.
     */
    fun setOnCloseListener(onCloseClick: () -> Unit) {
        onCloseListener = onCloseClick
    }

    fun setVipClickListener(onVipClick: () -> Unit) {
        onVipClickListener = onVipClick
    }
}
