/*
 * Runs the onboarding screen: a pager of feature slides with a page indicator, plus a paywall of
 * subscription price options. Slides come from onBoardingViewModel.populateSlides and feed
 * setupPager. Prices flow from loaded SKU details through buildPurchaseOptions into
 * premiumPriceLayout. Picking a price item arms the continue button, which starts the purchase
 * through MainActivity. Back, the close button and the underlined label all mark onboarding as
 * shown and go to the connect screen, as does a true value from connectViewModel.subscribed.
 */
package solbetix.trumpvpn.ui.onboarding

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.adapters.FeatureAdapter
import app.ui.binding.OnboardingLayoutBinding
import com.zhpan.indicator.option.IndicatorOptions
import com.android.billingclient.api.SkuDetails
import com.selbelia.iapservice.models.PurchasesError
import com.ka.trumpvpn.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pricing.PriceItem
import solbetix.trumpvpn.base.EdgeToEdgeFragment
import solbetix.trumpvpn.extensions.formatPricePerWeek
import solbetix.trumpvpn.extensions.navigateTo
import solbetix.trumpvpn.extensions.viewLifecycleAware
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.Event
import solbetix.trumpvpn.models.seedEvent
import solbetix.trumpvpn.ui.connect_vpn.ConnectVpnViewModel
import solbetix.trumpvpn.ui.main.MainActivity
import solbetix.trumpvpn.ui.subscription.SubscriptionViewModel
import solbetix.trumpvpn.utils.AppPrefs

class OnBoardingFragmentV2 : EdgeToEdgeFragment(R.layout.fragment_onboarding_layout) {

    /**
     * Built from requireView(), so it may only be read while the fragment has a view.
     */
    private val binding: OnboardingLayoutBinding by viewLifecycleAware { OnboardingLayoutBinding.bind(requireView()) }

    /**
     * All three view models are activity-scoped, so their state is shared with other fragments of
     * the same activity.
     */
    private val onBoardingViewModel: OnBoardingSlidesViewModel by activityViewModels()
    private val connectViewModel: ConnectVpnViewModel by activityViewModels()
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()

    /**
     * Lazy on the fragment rather than the view, so the same adapter is attached to each new
     * ViewPager2 after the view is recreated.
     */
    private val pagerAdapter by lazy { FeatureAdapter() }

    override fun getPaddedView(): View = binding.rootLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner and enabled from the start. While the
        // fragment is started, back never pops it; it always sets the onboarding flag and
        // navigates away.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppPrefs.setOnboardingShown(true)
                navigateToConnectVPN()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requested before the slides observer is attached. This works because LiveData hands its
        // latest value to a newly attached observer.
        fetchData()

        onBoardingViewModel.errors.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
        onBoardingViewModel.slides.observe(viewLifecycleOwner) {
            setupPager(it)
        }
        connectViewModel.subscribed.observe(viewLifecycleOwner) {
            onSubscribedChanged(it)
        }

        // Shared by the label and the close button so both store the flag before navigating; only
        // the analytics event differs.
        val close = {
            AppPrefs.setOnboardingShown(true)
            navigateToConnectVPN()
        }

        binding.label.setOnClickListener {
            onNotProtectClick(close, it)
        }

        binding.closeBtn.setOnClickListener {
            onCloseClick(close, it)
        }

        subscriptionViewModel.purchaseOptions.observe(viewLifecycleOwner) {
            updatePremiumItems(it)
        }

        // This callback is the only place that sets the continue button's click listener, so the
        // button does nothing until a price item reaches it.
        binding.premiumPriceLayout.clickCallback = { priceItem -> updatePriceText(priceItem) }

        binding.viewPager.adapter = pagerAdapter


        observeViewModels()

        activity?.seedEvent(AnalyticsEvent.ONBOARDING_SUB_SHOW)
    }

    private fun observeViewModels() {
        subscriptionViewModel.errorLiveData.observe(viewLifecycleOwner) {
            showPurchaseError(it)
        }
        subscriptionViewModel.skuDetailsLiveData.observe(viewLifecycleOwner) {
            onPricesLoaded(it)
        }

        // Load the SKU details only if the yearly one is not known yet
        if (subscriptionViewModel.findSkuDetails("yearly_v1") == null) {
            subscriptionViewModel.loadSkuDetails()
        }
    }

    private fun showPurchaseError(e: PurchasesError) {
        context?.let { context ->
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The map's contents are ignored. Any emission, null included, rebuilds the purchase options,
     * which then arrive through purchaseOptions.
     */
    private fun onPricesLoaded(map: HashMap<*, *>?) {
        showPaywall()
    }

    private fun fetchData() {
        onBoardingViewModel.populateSlides()
    }

    private fun showPaywall() {
        subscriptionViewModel.buildPurchaseOptions(requireContext())
    }


    /**
     * Null events are skipped.
     */
    private fun handleEvent(event: Event<Throwable>?) {
        event?.process {
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun updatePriceText(priceItem: PriceItem) {
        // An item without SKU details changes nothing, so the previous listener and tip text stay
        // in place.
        val skuDetails = priceItem.skuDetails ?: return
        // Compared against the localized weekly label, ignoring case. Any other period, including
        // an unrecognised one, takes the non-weekly branch.
        val isWeek = priceItem.period.equals(getString(R.string._weekly), ignoreCase = true)

        binding.continueBtn.setOnClickListener {
            onContinueClick(skuDetails, priceItem, it)
        }

        // Weekly plans pass 1 to formatPricePerWeek and all others pass 48. If the activity is
        // gone, the format argument is null.
        if (isWeek) {
            binding.premiumTip.text = getString(
                R.string.tips_3_days_free_week,
                skuDetails.price,
                activity?.let { it.formatPricePerWeek(skuDetails.originalPrice, 1) })
        } else {
            binding.premiumTip.text = getString(
                R.string.tips_3_days_free,
                skuDetails.price,
                activity?.let { it.formatPricePerWeek(skuDetails.originalPrice, 48) })
        }
    }

    private fun onContinueClick(
        skuDetails: SkuDetails,
        priceItem: PriceItem,
        view: View
    ) {
        // The item's successEvent must be an AnalyticsEvent, or this cast throws.
        purchaseSubscription(skuDetails,
            AnalyticsEvent.SUB3_ONBOARD_STOP_CLICK,
            priceItem.successEvent as AnalyticsEvent)

        activity?.let { activity ->
            activity.seedEvent(AnalyticsEvent.ONBOARDING_SUB_CONTINUE_CLICK)
        }
    }

    private fun setupPager(slides: List<Slide>) {
        pagerAdapter.setData(slides)
        val indicatorView = binding.indicatorView
        indicatorView.setIndicatorOptions(indicatorView.run {
            IndicatorOptions().apply {
                slideMode = 0
                indicatorStyle = 3
                sliderGap = resources.getDimension(R.dimen.dp_9)
                setSliderColor(
                    resources.getColor(R.color.color_E7E7E7),
                    resources.getColor(R.color.color_3963F9)
                )
            }
        })

        indicatorView.setupWithViewPager(binding.viewPager)

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback()
        {
            override fun onPageSelected(position: Int) {
                // From the third page onward the label shows at once and the close button after 3
                // seconds. Going back below page 2 hides the label, but a shown close button stays
                // visible.
                if (position >= 2) {
                    // The close button only shows up a while after the last pages are reached
                    lifecycleScope.launch {
                        delay(3000)
                        binding.closeBtn.visibility = View.VISIBLE
                    }
                    // Assigning flags replaces every paint flag, so anti-aliasing has to be
                    // switched back on after it.
                    binding.label.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    binding.label.paint.isAntiAlias = true
                    binding.label.visibility = View.VISIBLE
                } else {
                    binding.label.visibility = View.GONE
                }
            }
        })
    }

    /**
     * A false value is ignored; only a subscription leaves the screen.
     */
    private fun onSubscribedChanged(subscribed: Boolean) {
        if (subscribed) {
            navigateToConnectVPN()
        }
    }

    private fun onNotProtectClick(close: () -> Unit, view: View) {
        close()
        activity?.let { activity ->
            activity.seedEvent(AnalyticsEvent.ONBOARDING_SUB_NOTPROTECT_CLICK)
        }
    }

    private fun onCloseClick(close: () -> Unit, view: View) {
        close()
        activity?.let { activity ->
            activity.seedEvent(AnalyticsEvent.ONBOARDING_SUB_CLOSE_CLICK)
        }
    }

    private fun updatePremiumItems(items: ArrayList<PriceItem>) {
        binding.premiumPriceLayout.setData(items)
    }

    private fun navigateToConnectVPN() {
        navigateTo(R.id.connectVPNFragment, true)
    }

    /**
     * The click event is sent even when the host is not a MainActivity, in which case no purchase
     * starts. formRetain defaults to false, and only the success event's code is passed on.
     */
    private fun purchaseSubscription(subscription: SkuDetails, event: AnalyticsEvent,
                                     subscribeSuccessEvent: AnalyticsEvent,
                                     formRetain: Boolean = false)
    {
        (activity as? MainActivity)?.purchaseSubscription(subscription, subscribeSuccessEvent.code, formRetain)

        activity?.seedEvent(event)
    }
}
