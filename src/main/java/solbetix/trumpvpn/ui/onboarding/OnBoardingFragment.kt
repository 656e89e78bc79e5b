/*
 * Runs the onboarding screen. Tapping the check button asks OnBoardingViewModel to load the IP and
 * starts an animation, which keeps playing until a non-empty boarding list arrives; the list is
 * then shown in place of the check group. A true subscription flag from ConnectVpnViewModel, or a
 * back press, sends the user to the connect screen. On view creation the yearly SKU details are
 * requested unless they are already cached, purchase and load errors appear as toasts, and
 * analytics events are sent at each step.
 */
package solbetix.trumpvpn.ui.onboarding

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.android.billingclient.api.SkuDetails
import com.selbelia.iapservice.models.PurchasesError
import com.ka.trumpvpn.R

import app.adapters.BoardingAdapter
import app.ui.binding.OnboardingBinding

import solbetix.trumpvpn.base.EdgeToEdgeFragment
import solbetix.trumpvpn.extensions.navigateTo
import solbetix.trumpvpn.extensions.viewLifecycleAware
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.BoardingItem
import solbetix.trumpvpn.models.Event
import solbetix.trumpvpn.models.seedEvent
import solbetix.trumpvpn.ui.connect_vpn.ConnectVpnViewModel
import solbetix.trumpvpn.ui.main.MainActivity
import solbetix.trumpvpn.ui.subscription.SubscriptionViewModel
import solbetix.trumpvpn.utils.AppPrefs

class OnBoardingFragment : EdgeToEdgeFragment(R.layout.fragment_onboarding_layout_v2) {

    /**
     * requireView() throws when no view exists, so binding may only be read while the fragment's
     * view is alive.
     */
    private val binding: OnboardingBinding by viewLifecycleAware { OnboardingBinding.bind(requireView()) }
    /**
     * Activity-scoped, so these view models and their LiveData are shared with other fragments
     * hosted by the same activity.
     */
    private val onboardingViewModel by activityViewModels<OnBoardingViewModel>()
    private val connectVpnViewModel: ConnectVpnViewModel by activityViewModels()
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    private val adapter: BoardingAdapter by lazy { BoardingAdapter() }

    override fun getPaddedView(): View {
        return binding.container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handling back press event
        activity
            ?.onBackPressedDispatcher
            ?.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back counts as finishing onboarding, matching the flag set in
                    // onProtectClick.
                    AppPrefs.setOnboardingShown(true)
                    navigateToConnectVpn()
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        onboardingViewModel.errors.observe(viewLifecycleOwner) { showEventError(this, it) }

        onboardingViewModel.boardingItems.observe(viewLifecycleOwner) { showPlans(this, it) }

        // Only a true value navigates; false is ignored and the user stays on onboarding.
        connectVpnViewModel.subscribed.observe(viewLifecycleOwner) { onSubscriptionChanged(this, it) }

        binding.checkSecure.setOnClickListener { onCheckClick(this, it) }

        binding.continueMsg.setOnClickListener { onProtectClick(this, it) }

        observeViewModels()

        activity?.seedEvent(AnalyticsEvent.ONBOARDING1_SHOW)
    }

    private fun observeViewModels() {
        subscriptionViewModel.apply {
            errorLiveData.observe(viewLifecycleOwner) { showPurchaseError(this@OnBoardingFragment, it) }
            skuDetailsLiveData.observe(viewLifecycleOwner) { onProductsLoaded(it) }
            // Skips the network load when "yearly_v1" is already cached in the shared view model,
            // for example when this screen is revisited.
            if (findSkuDetails("yearly_v1") == null) {
                loadSkuDetails()
            }
        }
    }


    private fun setupSubscribeButton()  = with(binding) {
        subscriptionViewModel.findSkuDetails("yearly_v1")
            ?.let { subscription ->
                continueMsg.setOnClickListener { onSubscribeClick(this@OnBoardingFragment, subscription, it) }
            }
    }

    private fun onProductsLoaded(
        skuDetails: HashMap<String, SkuDetails>
    ) {
    }

    private fun onSubscribeClick(fragment: OnBoardingFragment, subscription: SkuDetails, view: View) {
        fragment.purchaseSubscription(
            subscription ,
            AnalyticsEvent.SUB3_DNS_WARNING_STOP_CLICK,
            AnalyticsEvent.SUB3_DNS_WARNING_YEAR_SUCCESS
        )
    }

    private fun showPurchaseError(fragment: OnBoardingFragment, e: PurchasesError) {
        fragment.apply {
            context?.let {
                Toast.makeText(it, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initViews() {

    }

    private fun showEventError(
        fragment: OnBoardingFragment,
        event: Event<Throwable>?
    ) {
        event?.process {
            Toast.makeText(fragment.context, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showPlans(
        fragment: OnBoardingFragment,
        boardingItems: List<BoardingItem>
    ) {

        // On an empty list the animation keeps running and the check group stays visible.
        if (boardingItems.isEmpty()) return

        fragment.binding.apply {
            recycler.adapter = fragment.adapter
            fragment.adapter.setData(boardingItems)
            // Stops the animation that onCheckClick started and swaps the check group for the
            // result group.
            lavAnim.cancelAnimation()
            gpResult.isGone = false
            gpCheck.isGone = true
            activity?.seedEvent(AnalyticsEvent.ONBOARDING2_SHOW)
        }

    }

    private fun onSubscriptionChanged(
        fragment: OnBoardingFragment,
        subscribed: Boolean
    ) {
        if (subscribed) {
            navigateToConnectVpn()
        }
    }

    private fun onCheckClick(fragment: OnBoardingFragment, view: View) {
        fragment.apply {
            // The result does not come back here; it arrives later through boardingItems and is
            // handled by showPlans.
            onboardingViewModel.loadIP()
            binding.lavAnim.playAnimation()
            activity?.seedEvent(AnalyticsEvent.ONBOARDING1_CHECK_CLICK)
        }
    }

    private fun onProtectClick(fragment: OnBoardingFragment, view: View) {
        fragment.apply {
            // Navigation happens before the flag is saved and the event is sent; both still run
            // because navigate does not leave this method.
            findNavController().navigate(R.id.action_onBoardingFragment_to_onBoardingFragmentV2)
            AppPrefs.setOnboardingShown(true)
            activity?.seedEvent(AnalyticsEvent.ONBOARDING2_PROTECT_CLICK)
        }
    }

    private fun navigateToConnectVpn() {
        navigateTo(R.id.connectVPNFragment, true)
    }

    private fun purchaseSubscription(subscription: SkuDetails, event: AnalyticsEvent, subscribeSuccessEvent: AnalyticsEvent, formRetain: Boolean = false) {
        (activity as? MainActivity)?.purchaseSubscription(subscription, subscribeSuccessEvent.code, formRetain)
        activity?.seedEvent(event)
    }
}
