/*
 * Shows a discounted yearly subscription offer, priced from SKU details held in a
 * SubscriptionViewModel shared with the host activity. onViewCreated marks the screen as showing,
 * observes the SKU map (loading it if empty), reads the launch argument that decides where leaving
 * goes, and fills in the prices. Tapping continue hands the "yearly_1" SKU to MainActivity for
 * purchase and logs analytics. Give-up and back both leave through navigateAway.
 */
package solbetix.trumpvpn.ui.subscription

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.SkuDetails
import app.ui.binding.DiscountBinding
import com.ka.trumpvpn.R
import solbetix.trumpvpn.extensions.formatPricePerMonth
import solbetix.trumpvpn.extensions.navigateTo
import solbetix.trumpvpn.extensions.viewLifecycleAware
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.seedEvent
import solbetix.trumpvpn.ui.main.MainActivity

class DiscountFragment : Fragment(R.layout.fragment_discount) {

    companion object {

        private const val FROM_KEY = "from"
        private const val FROM_PREMIUM = "from_premium"

        /**
         * Shared by every instance; true from onViewCreated until onDestroyView.
         */
        private var isShowing = false

        fun isShowing(): Boolean = isShowing

        fun setShowing(showing: Boolean) {
            isShowing = showing
        }

        /**
         * With these arguments, leaving goes to the connect screen with the back stack cleared
         * instead of navigating up.
         */
        fun createArguments(): Bundle = bundleOf(FROM_KEY to FROM_PREMIUM)

        @JvmStatic
        fun showIfAllowed(show: () -> Unit): Boolean {
            show()
            return true
        }

    }

    /**
     * Bound to the current view, so it is only valid between onViewCreated and onDestroyView.
     */
    private val binding: DiscountBinding by viewLifecycleAware { DiscountBinding.bind(requireView()) }
    private val windowController: WindowInsetsControllerCompat? by lazy { activity?.window?.let {
        WindowInsetsControllerCompat(it, it.decorView) }
    }

    /**
     * Activity-scoped, so loaded SKU details are shared with other fragments of the same activity.
     */
    private val viewModel by viewModels<SubscriptionViewModel>({ requireActivity() })

    private var fromPremium = false

    private fun setupInsets() {
        windowController?.isAppearanceLightStatusBars = false
        windowController?.isAppearanceLightNavigationBars = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            applyWindowInsets(windowInsets)
        }
    }

    /**
     * Only the bottom padding follows the system bars; for example, a 48px navigation bar sets
     * bottom padding to 48 while the other sides keep their values. Returning CONSUMED stops
     * children from receiving these insets.
     */
    private fun applyWindowInsets(windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, insets.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    private fun setupSubscribeButton() {
        try {
            // Called again on every SKU map update; each call replaces the previous listener
            // rather than adding one.
            binding.continueBtn.setOnClickListener {
                onSubscribeClick(it)
            }
        } catch (ignored: Exception) {
        }
    }

    private fun onSubscribeClick(view: View) {
        // If this SKU is not in the map yet, the tap does nothing.
        viewModel.findSkuDetails("yearly_1")?.let {
            purchase(
                subscription = it,
                event = AnalyticsEvent.POP_UPS_SALE_SUB_CLICK,
                subscribeSuccessEvent = AnalyticsEvent.POP_UPS_SALE_SUB_SUCCESS
            )
        }
    }

    /**
     * The map itself is ignored; each emission only re-attaches the click listener.
     */
    private fun onSkuDetailsChanged(map: HashMap<String, SkuDetails>) = setupSubscribeButton()

    private fun onGiveUpClick(view: View) {
        navigateAway()
        activity?.seedEvent(AnalyticsEvent.POP_UPS_SALE_GIVE_UP_CLICK)
    }

    private fun navigateAway() {
        if (fromPremium) {
            // Clearing the back stack keeps back from returning to this offer.
            navigateTo(R.id.connectVPNFragment, needToClearBackstack = true)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun purchase(
        subscription: SkuDetails,
        event: AnalyticsEvent,
        subscribeSuccessEvent: AnalyticsEvent,
        formRetain: Boolean = false
    ) {
        (activity as? MainActivity)?.purchaseSubscription(subscription, subscribeSuccessEvent.code, formRetain)
        // Logged even when the host is not MainActivity and no purchase starts.
        activity?.seedEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so back presses are intercepted only while it is at
        // least started.
        activity
            ?.onBackPressedDispatcher
            ?.addCallback(this, object : OnBackPressedCallback(true){
                override fun handleOnBackPressed() = navigateAway()
            })
    }

    override fun onDestroyView() {
        isShowing = false
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isShowing = true

        setupInsets()

        viewModel.skuDetailsLiveData.observe(viewLifecycleOwner) {
            onSkuDetailsChanged(it)
        }

        // Loads only when nothing is cached; results arrive through the observer above.
        if (viewModel.skuDetailsLiveData.value.isNullOrEmpty()) {
            viewModel.loadSkuDetails()
        }

        // A missing or different value leaves fromPremium false.
        val from = arguments?.getString(FROM_KEY)
        when (from) {
            FROM_PREMIUM -> fromPremium = true
        }

        binding.tvTitle.text = Html.fromHtml(getString(R.string.only_right_now_yearly_20_off))
        binding.bottomTips.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.bottomTips.paint.isAntiAlias = true
        binding.bottomTips.setOnClickListener { onGiveUpClick(it) }

        binding.tvOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOrigin.paint.isAntiAlias = true
        // Prices are read once from the current value, so they are blank if details have not
        // loaded yet; the observer only resets the button.
        binding.tvOrigin.text = viewModel.skuDetailsLiveData.value?.get("yearly_v1")?.price.orEmpty()
        binding.tvFinal.text = viewModel.skuDetailsLiveData.value?.get("yearly_1")?.price.orEmpty()
        // If "yearly_1" has no original price, tvPer keeps its layout text.
        viewModel.skuDetailsLiveData.value
            ?.get("yearly_1")
            ?.originalPrice
            ?.let { priceString ->
                binding.tvPer.text = activity?.formatPricePerMonth(priceString)
            }

        // Logged each time the view is created.
        activity?.seedEvent(AnalyticsEvent.POP_UPS_SALE_SHOW)
    }
}
