/*
 * Shows a subscription paywall whose plans come from the activity-scoped SubscriptionViewModel.
 * When the sku details map arrives, the view model builds offer options, and the default plan is
 * bound into pendingOffer and selectedSku. Those two fields drive the continue button, the trial
 * tip, the action text and the close flow. The exit button and the system back press both go
 * through handleClose, which may show a retain dialog or open a discount screen before leaving.
 * Every purchase is handed to MainActivity.purchaseSubscription, and an analytics event is seeded
 * with it.
 */
package solbetix.trumpvpn.ui.subscription

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.android.billingclient.api.SkuDetails
import com.selbelia.iapservice.models.PurchasesError
import com.ka.trumpvpn.R
import app.ui.binding.PremiumOfferBinding
import solbetix.trumpvpn.extensions.navigateTo
import solbetix.trumpvpn.extensions.viewLifecycleAware
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.Event
import solbetix.trumpvpn.models.seedEvent
import solbetix.trumpvpn.ui.connect_vpn.ConnectState
import solbetix.trumpvpn.ui.connect_vpn.ConnectVpnViewModel
import solbetix.trumpvpn.ui.main.MainActivity
import solbetix.trumpvpn.ui.main.dialogs.TrialRetainDialog
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.SkuHistory
import pricing.PriceAdapter
import pricing.PriceItem

class PremiumOfferFragment : Fragment(R.layout.fragment_premium_offer) {

    /**
     * Built from requireView(), so it can only be read once the view exists, from onViewCreated
     * onward.
     */
    private val binding by viewLifecycleAware { PremiumOfferBinding.bind(requireView()) }

    private val connectViewModel by activityViewModels<ConnectVpnViewModel>()
    private val subscriptionViewModel by activityViewModels<SubscriptionViewModel>()

    /**
     * Stays "yearly_v1" until bindPlan runs, so the first action text and close flow treat the
     * yearly plan as selected.
     */
    private var selectedSku = "yearly_v1"
    /**
     * Set by bindPlan; while it is null, or has no sku details or events, the continue button does
     * nothing.
     */
    private var pendingOffer: PriceItem? = null

    // Opened from a DNS or IP warning; closing returns to the connect screen.
    private var fromWarning = false

    /**
     * Lazy, so it is null for the whole fragment if it is first read while no activity is
     * attached.
     */
    private val windowInsetsController by lazy {
        activity?.window?.let { WindowInsetsControllerCompat(it, it.decorView) }
    }

    // -------------------------------
    // Lifecycle
    // -------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner and enabled from the start, so back
        // presses reach handleClose rather than popping the back stack directly.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleClose()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindowInsets()
        binding.exitBtn.setOnClickListener { onCloseClicked() }
        connectViewModel.uiEvents.observe(viewLifecycleOwner) { onConnectEvent(it) }
        connectViewModel.firstRun.observe(viewLifecycleOwner) { onFirstChanged(it) }
        subscriptionViewModel.offerOptions.observe(viewLifecycleOwner) { onPlansLoaded(it) }
        binding.pplView.clickCallback = { onPlanSelected(it) }
        // Registers the error and sku observers and may trigger loading before the args are read.
        observeViewModel()
        updateActionText(AppPrefs.isFirstSubscribed)
        handleArgs()
        subscriptionViewModel.features.observe(viewLifecycleOwner, ::showPlanList)
    }

    private fun handleArgs() {
        // Without a "from" argument no source event is seeded and fromWarning stays false.
        val from = arguments?.getString(FROM_KEY) ?: return
        requireContext().seedEvent(from)
        // Only the DNS and IP warning sources swap in a white back arrow and set fromWarning;
        // connect and IP-not-protected sources keep the default exit icon.
        if (from == AnalyticsEvent.DNS_WARNING_SUB.code ||
            from == AnalyticsEvent.IP_WARNING_SUB.code) {
            val drawable = VectorDrawableCompat.create(
                resources,
                R.drawable.ic_baseline_arrow_back_24,
                context?.theme
            )
            drawable?.setTint(Color.WHITE)
            binding.exitBtn.setImageDrawable(drawable)
            fromWarning = true
        }
    }

    // -------------------------------
    // UI setup
    // -------------------------------

    private fun setupWindowInsets() {
        windowInsetsController?.isAppearanceLightStatusBars = false
        windowInsetsController?.isAppearanceLightNavigationBars = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.content, ::applyWindowInsets)
    }

    /**
     * Pads only the bottom by the system bar inset, and returns CONSUMED so child views get no
     * insets.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.content.updatePadding(bottom = bars.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    private fun observeViewModel() = with(binding) {
        subscriptionViewModel.errorLiveData.observe(viewLifecycleOwner, ::showPurchaseError)
        subscriptionViewModel.skuDetailsLiveData.observe(viewLifecycleOwner, ::onSkuMapLoaded)
        // Sku details are loaded only when the view model holds none yet, but discount eligibility
        // is rechecked on every view creation.
        if (subscriptionViewModel.skuDetailsLiveData.value.isNullOrEmpty()) {
            subscriptionViewModel.loadSkuDetails()
        }
        subscriptionViewModel.checkDiscountEligibility()
    }

    private fun showPurchaseError(error: PurchasesError) {
        context?.let { Toast.makeText(it, error.message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * The map itself is not read here; its arrival just triggers building the offer options.
     */
    private fun onSkuMapLoaded(map: HashMap<String, SkuDetails>) {
        initPurchase()
    }

    private fun initPurchase() = with(binding) {
        try {
            subscriptionViewModel.buildOfferOptions(requireContext())
            // The continue listener is attached only after buildOfferOptions returns without
            // throwing.
            continueBtn.setOnClickListener { onPurchaseClicked() }
        } catch (e: Exception) {
        }
    }

    private fun onPurchaseClicked() {
        val offer = pendingOffer?.skuDetails ?: return
        // events is a pair whose first value is the start event and whose second is the success
        // event passed on to the purchase.
        val events = pendingOffer?.events ?: return
        startSubscription(offer, events.first, events.second)
    }

    // -------------------------------
    // Close / navigation
    // -------------------------------

    private fun onCloseClicked() {
        handleClose()
    }

    private fun handleClose() {
        // Seeds PAYWALL_CLOSE, then goes to the connect screen when opened from a warning, or
        // otherwise navigates up.
        val closeFlow = {
            activity?.seedEvent(AnalyticsEvent.PAYWALL_CLOSE)
            if (fromWarning) navigateTo(R.id.connectVPNFragment, true) else findNavController().navigateUp()
        }
        val sku = subscriptionViewModel.findSkuDetails(selectedSku)
        // Maps the selected sku to retain events; anything unmatched, including "yearly_v1" or an
        // empty sku, falls to the yearly events. For example, "monthly_v1" gives
        // SUB_RETAIN_CONTINUE_MONTH and SUB_RETAIN_CONTINUE_SUCCESS_MONTH.
        val from = when (selectedSku) {
            "weekl_v1" -> AnalyticsEvent.SUB_RETAIN_CONTINUE_WEEK
            "monthly_v1" -> AnalyticsEvent.SUB_RETAIN_CONTINUE_MONTH
            "3months_v1" -> AnalyticsEvent.SUB_RETAIN_CONTINUE_3MONTHS
            else -> AnalyticsEvent.SUB_RETAIN_CONTINUE_YEAR
        }
        val to = when (selectedSku) {
            "weekl_v1" -> AnalyticsEvent.SUB_RETAIN_CONTINUE_SUCCESS_WEEK
            "monthly_v1" -> AnalyticsEvent.SUB_RETAIN_CONTINUE_SUCCESS_MONTH
            "3months_v1" -> AnalyticsEvent.SUB_RETAIN_CONTINUE_SUCCESS_3MONTHS
            else -> AnalyticsEvent.SUB_RETAIN_CONTINUE_SUCCESS_YEAR
        }
        // The retain dialog needs a sku SkuHistory reports as new, found details, and a
        // non-warning entry; otherwise the screen closes at once.
        if (SkuHistory.isNewSku(selectedSku) && sku != null && !fromWarning) {
            // The first listener accepts the retain offer and purchases with formRetain set; the
            // second one handles cancel.
            TrialRetainDialog(requireContext()).showWithListeners({
                startSubscription(sku, from, to, formRetain = true)
            }) {
                requireContext().seedEvent(AnalyticsEvent.SUB_RETAIN_CANCEL_CLICK)
                // Only an explicit true discount flag opens the discount screen; false or
                // not-yet-loaded closes normally.
                if (subscriptionViewModel.discountFlag.value == true) {
                    findNavController().navigate(
                        R.id.action_premiumOfferFragment_to_discountFragment,
                        DiscountFragment.createArguments()
                    )
                } else {
                    closeFlow()
                }
            }
        } else {
            closeFlow()
        }
    }

    private fun navigateToConnectVpn() {
        findNavController().navigate(R.id.action_premiumOfferFragment_to_connectVPNFragment)
    }

    // -------------------------------
    // View model callbacks
    // -------------------------------

    private fun onConnectEvent(state: Event<ConnectState>) {
        // Only a Connecting state leads to the connect screen, and the navigation runs through the
        // event's process call.
        if (state.peekContent() == ConnectState.Connecting) state.process { navigateToConnectVpn() }
    }

    private fun onFirstChanged(isFirst: Boolean) {
        updateActionText(isFirst)
    }

    private fun onPlansLoaded(offers: ArrayList<PriceItem>) = with(binding) {
        // Picks the second offer when there are at least two, otherwise the first; with three
        // offers, index 1 is preselected.
        val defaultPosition = if (offers.size < 2) 0 else 1
        pplView.setData(offers, defaultPosition)
        bindPlan(offers[defaultPosition])
    }

    private fun onPlanSelected(item: PriceItem) {
        // Tapping a plan both binds it and starts the purchase right away, provided it has sku
        // details and events.
        val skuDetails = bindPlan(item) ?: return
        val events = item.events ?: return
        startSubscription(skuDetails, events.first, events.second)
    }

    private fun showPlanList(items: ArrayList<Triple<Int, Int, Int>>) {
        binding.rvList.adapter = PriceAdapter(items)
    }

    private fun bindPlan(item: PriceItem): SkuDetails? = with(binding) {
        pendingOffer = item
        // A plan without sku details leaves selectedSku empty, which matches no trial check.
        setSelectedSku(item.skuDetails?.sku.orEmpty())
        // Only the yearly and weekly skus show the trial tip, built from the price and period and
        // parsed as HTML; other plans clear it.
        if (selectedSku == "yearly_v1" || selectedSku == "weekl_v1") {
            val period = if (selectedSku == "yearly_v1")
                R.string._year
            else
                R.string.week_
            val tip = getString(
                R.string.third_day_free_then,
                item.skuDetails?.price,
                getString(period)
            )
            premiumTip.text = Html.fromHtml(tip)
        } else {
            premiumTip.text = ""
        }
        // Refreshed here because the action text depends on the newly selected sku.
        updateActionText(AppPrefs.isFirstSubscribed)
        item.skuDetails
    }

    private fun setSelectedSku(sku: String) {
        selectedSku = sku
    }

    /**
     * The purchase runs only when the host is a MainActivity, but the start event is seeded either
     * way.
     */
    private fun startSubscription(
        subscription: SkuDetails,
        startEvent: AnalyticsEvent,
        subscribeSuccessEvent: AnalyticsEvent,
        formRetain: Boolean = false
    ) {
        (activity as? MainActivity)?.purchaseSubscription(
            subscription,
            subscribeSuccessEvent.code,
            formRetain
        )
        activity?.seedEvent(startEvent)
    }

    private fun updateActionText(isFirstUser: Boolean) {
        // A first-time user on "monthly_v1" sees the continue text; the free-trial text needs both
        // a first-time user and a yearly or weekly sku.
        val message = if (isFirstUser && (selectedSku == "yearly_v1" || selectedSku == "weekl_v1"))
            getString(R.string.try_3_days_free)
        else
            getString(R.string.continue_text)
        binding.continueMsg.text = message
    }

    /**
     * Each bundle puts an event code under FROM_KEY, which handleArgs reads to seed the source
     * event and pick the close behaviour.
     */
    companion object {
        private const val FROM_KEY = "from"
        fun connectBundle() = bundleOf(FROM_KEY to AnalyticsEvent.CONNECT_SUB.code)
        fun dnsWarningBundle() = bundleOf(FROM_KEY to AnalyticsEvent.DNS_WARNING_SUB.code)
        fun ipWarningBundle() = bundleOf(FROM_KEY to AnalyticsEvent.IP_WARNING_SUB.code)
        fun ipNotProtectedBundle() = bundleOf(FROM_KEY to AnalyticsEvent.IP_NOT_PROTECTED_SUB.code)
    }
}
