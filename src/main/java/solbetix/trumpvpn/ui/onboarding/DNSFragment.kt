/*
 * Shows a DNS leak test screen during onboarding and uses it to offer a yearly subscription. A
 * hidden WebView loads a leak test page, and its per-server lookups go to NetworkDataViewModel,
 * whose list fills the recycler. Scrolling fades in a top bar and records analytics. The price
 * button is bound only after the yearly SKU details arrive from SubscriptionViewModel. The back
 * button and the close button both mark onboarding as shown and then route through navigateOnExit,
 * which picks the next screen.
 */
package solbetix.trumpvpn.ui.onboarding

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.ka.trumpvpn.R

import app.adapters.DnsAdapter
import app.ui.binding.DnsFragmentBinding

import kotlin.math.max
import kotlin.math.min

import solbetix.trumpvpn.base.EdgeToEdgeFragment
import solbetix.trumpvpn.extensions.formatPricePerWeek
import solbetix.trumpvpn.extensions.navigateTo
import solbetix.trumpvpn.extensions.viewLifecycleAware
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.seedEvent
import solbetix.trumpvpn.ui.connect_vpn.ConnectVpnViewModel
import solbetix.trumpvpn.ui.main.MainActivity
import solbetix.trumpvpn.ui.subscription.PremiumOfferFragment
import solbetix.trumpvpn.ui.subscription.SubscriptionViewModel
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.DividerItemDecoration
import solbetix.trumpvpn.utils.SkuHistory

class DNSFragment : EdgeToEdgeFragment(R.layout.fragment_dns) {

    override fun getPaddedView(): View = binding.rootLayout

    /**
     * Builds the binding from the current view, so it is only valid between onViewCreated and view
     * destruction.
     */
    private val binding by viewLifecycleAware { DnsFragmentBinding.bind(requireView()) }

    /**
     * Activity-scoped view models, so state such as the DNS list and SKU details is shared with
     * other fragments in the same activity.
     */
    private val dnsViewModel: NetworkDataViewModel by activityViewModels()
    private val connectViewModel: ConnectVpnViewModel by activityViewModels()
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()

    /**
     * Fragment fields that make the slide and bottom analytics events fire at most once each.
     */
    private var slideTracked = false
    private var bottomReached = false

    private val dnsAdapter by lazy { DnsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner and enabled from the start, so system
        // back is always taken over while this fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppPrefs.setOnboardingShown(true)
                    navigateOnExit()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeDnsList()

        Glide
            .with(binding.root)
            .load(R.drawable.bg_map_dns)
            .into(binding.bgMap)

        dnsViewModel.error.observe(viewLifecycleOwner) { event ->
            event?.process {
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // Once the user is subscribed, the onboarding is skipped and the connect screen is shown.
        connectViewModel.subscribed.observe(viewLifecycleOwner) { subscribed ->
            if (subscribed) {
                navigateTo(R.id.connectVPNFragment, true)
            }
        }

        binding.closeBtn.setOnClickListener {
            AppPrefs.setOnboardingShown(true)
            navigateOnExit()
        }

        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.addItemDecoration(DividerItemDecoration(requireContext()))
        binding.recycler.adapter = dnsAdapter

        observeSubscriptionState()

        activity?.seedEvent(AnalyticsEvent.SUB3_DNS_WARNING_PAGE_SHOW)

        binding.webView.apply {
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                // WebView calls this for every resource request off the UI thread. Returning
                // super's result lets each request, including the matched ones, load normally.
                override fun shouldInterceptRequest(view: WebView?, url: String): WebResourceResponse? {
                    // The leak test page queries each DNS server; hand those requests to the view model
                    if (url.contains("https://whoer.net/dns?domain")) {
                        dnsViewModel.loadDnsInfo(url)
                    }

                    return super.shouldInterceptRequest(view, url)
                }
            }
            loadUrl("https://whoer.net/dns-leak-test")
        }

        binding.scrollView.setOnScrollChangeListener { _, _, newScrollY, _, _ ->
            // Fade in the top background over the first 300px of scrolling
            val topBgHeight = 300
            // Clamps the scroll to 0..300, so a scrollY of 150 gives alpha 0.5, and 450 or -10
            // give 1 and 0.
            val scrollDistance = min(topBgHeight, max(0, newScrollY))
            val alpha = scrollDistance / topBgHeight.toFloat()
            binding.topBg.alpha = alpha
            binding.topBgLine.alpha = alpha

            // Fires once after the first scroll beyond 20px.
            if (!slideTracked && newScrollY > 20) {
                slideTracked = true
                activity?.seedEvent(AnalyticsEvent.SUB3_DNS_WARNING_PAGE_SLIDE)
            }

            val child = binding.scrollView.getChildAt(0)
            // Bottom is detected by exact equality of the content height with scrollY plus the
            // viewport height.
            if (child != null &&
                child.measuredHeight == binding.scrollView.scrollY + binding.scrollView.height &&
                !bottomReached
            ) {
                bottomReached = true
                activity?.seedEvent(AnalyticsEvent.SUB3_DNS_WARNING_PAGE_BOTTOM)
            }
        }
    }

    private fun observeSubscriptionState() {
        subscriptionViewModel.apply {
            errorLiveData.observe(viewLifecycleOwner) { error ->
                context?.let {
                    Toast.makeText(it, error.message, Toast.LENGTH_SHORT).show()
                }
            }
            // Every new SKU details emission rebinds the price button and the tips text.
            skuDetailsLiveData.observe(viewLifecycleOwner) {
                bindPriceButton()
            }
            // Requests SKU details only when the yearly SKU is not already cached in the shared
            // view model.
            if (findSkuDetails("yearly_v1") == null) {
                loadSkuDetails()
            }
        }
    }

    private fun observeDnsList() {
        dnsViewModel.dnsList.observe(viewLifecycleOwner) { list ->
            dnsAdapter.setData(list)
            // An empty list still goes to the adapter, but the progress bar stays visible until at
            // least one entry arrives.
            if (list.isNotEmpty()) {
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun bindPriceButton() = with(binding) {
        val sub = subscriptionViewModel.findSkuDetails("yearly_v1")
        // Without loaded SKU details, the button gets no listener and the tips text is left as it
        // is.
        if (sub != null) {
            stopDnsLeaksBtn.setOnClickListener {
                openSubscription(
                    sub,
                    AnalyticsEvent.SUB3_DNS_WARNING_STOP_CLICK,
                    AnalyticsEvent.SUB3_DNS_WARNING_YEAR_SUCCESS
                )
            }
            // Fills the tips string with the SKU's price and with formatPricePerWeek's result for
            // the original price and 48.
            tips.text = getString(
                R.string.tips_3_days_free,
                sub.price,
                activity?.formatPricePerWeek(sub.originalPrice, 48)
            )
        }
    }

    /**
     * Starts a purchase only when the host is MainActivity, passing the success event's code so
     * the purchase flow can report it. The click event is recorded either way.
     */
    private fun openSubscription(
        subscription: SkuDetails,
        event: AnalyticsEvent,
        subscribeSuccessEvent: AnalyticsEvent,
        formRetain: Boolean = false
    ) {
        val activity = activity
        if (activity is MainActivity) {
            activity.purchaseSubscription(
                subscription,
                subscribeSuccessEvent.code,
                formRetain
            )
        }
        activity?.seedEvent(event)
    }

    /**
     * Only a new yearly SKU with loaded details can lead to the premium offer or a back-stack pop.
     * Any other case goes straight to the connect screen.
     */
    private fun navigateOnExit() {
        val sub = subscriptionViewModel.findSkuDetails("yearly_v1")
        if (SkuHistory.isNewSku("yearly_v1") && sub != null) {
            // A user who is already subscribed skips the offer.
            if (AppPrefs.isSubscribed) {
                navigateTo(R.id.connectVPNFragment, true)
            } else {
                // Arrivals from the DNS or IP warning flows pop back to where they came from instead
                // of the premium offer.
                when (arguments?.getString("from")) {
                    AnalyticsEvent.DNS_WARNING_SUB.code,
                    AnalyticsEvent.IP_WARNING_SUB.code -> {
                        findNavController().popBackStack()
                    }

                    else -> {
                        navigateTo(
                            R.id.premiumOfferFragment,
                            false,
                            PremiumOfferFragment.dnsWarningBundle()
                        )
                    }
                }
            }
        } else {
            navigateTo(R.id.connectVPNFragment, true)
        }
    }
}
