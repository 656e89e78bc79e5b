/*
 * Shows an onboarding screen with the device's public network details (IP, provider, location with
 * a flag, OS level) and offers the yearly subscription. IP data, subscription state and SKU
 * details come from three activity-scoped view models, so this screen shares their state with
 * other screens of the same activity. Scrolling fades the header in and fires one-shot analytics
 * events. Closing or pressing back marks onboarding as shown and calls proceedToNextScreen, which
 * picks the connect screen, the premium offer or a pop of the back stack. The price text and the
 * purchase button are only set up once the "yearly_v1" SKU details are available.
 */
package solbetix.trumpvpn.ui.onboarding

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding.IpFragmentBinding
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.selbelia.iapservice.models.PurchasesError
import com.ka.trumpvpn.R
import java.util.HashMap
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
import solbetix.trumpvpn.utils.SkuHistory

class IPFragment : EdgeToEdgeFragment(R.layout.fragment_ip) {

    /**
     * Built lazily from requireView(), so it may only be read while the fragment has a view;
     * requireView throws before onViewCreated and after the view is destroyed.
     */
    private val binding by viewLifecycleAware { IpFragmentBinding.bind(requireView()) }

    /**
     * Scoped to the activity, not this fragment, so data loaded here or elsewhere stays alive
     * across navigation and is seen by every fragment that asks the activity for the same view
     * model.
     */
    private val ipViewModel: NetworkDataViewModel by viewModels({ requireActivity() })
    private val connectViewModel: ConnectVpnViewModel by viewModels({ requireActivity() })
    private val subscriptionViewModel: SubscriptionViewModel by viewModels({ requireActivity() })

    /**
     * One-shot guards so each scroll event is logged at most once per fragment instance. They live
     * on the fragment, not the view, and are not saved in instance state.
     */
    private var bottomReachedLogged = false
    private var slideLogged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner and enabled from the start, so back
        // presses are taken from the default handler while this screen is active. Back then acts
        // exactly like the close button.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppPrefs.setOnboardingShown(true)
                    proceedToNextScreen()
                }
            },
        )
    }

    override fun getPaddedView(): View = binding.rootLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeIpModel()

        Glide.with(binding.root)
            .load(R.drawable.bg_map_dns)
            .into(binding.bgMap)

        // Null values are ignored; otherwise the error's message is shown as a short toast inside
        // process.
        ipViewModel.error.observe(viewLifecycleOwner) {
            it?.process {
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // LiveData gives an observer its current value on registration, so a user who is already
        // subscribed is sent to the connect screen as soon as the view is created.
        connectViewModel.subscribed.observe(viewLifecycleOwner) { isSubscribed ->
            if (isSubscribed) {
                navigateTo(R.id.connectVPNFragment, true)
            }
        }

        binding.closeBtn.setOnClickListener {
            AppPrefs.setOnboardingShown(true)
            proceedToNextScreen()
        }

        observeSubscriptions()

        // System info
        binding.yourOs.text = "Android ${Build.VERSION.SDK_INT}"

        // Scroll tracking — header fade + analytics
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val maxScroll = 300
            // Maps scrollY onto 0..1 over the first 300 px. For example, 150 gives 0.5, 450 is
            // clamped to 300 and gives 1.0, and a negative overscroll gives 0.
            val alpha = (scrollY.coerceAtMost(maxScroll).coerceAtLeast(0)) / maxScroll.toFloat()
            binding.topBg.alpha = alpha
            binding.topBgLine.alpha = alpha

            // Fires only after more than 20 px of scrolling, so tiny touches are not counted.
            if (!slideLogged && scrollY > 20) {
                slideLogged = true
                activity?.seedEvent(AnalyticsEvent.SUB2_IP_WARNING_PAGE_SLIDE)
            }
            val child = binding.scrollView.getChildAt(0)
            if (child != null) {
                val childHeight = child.measuredHeight
                // Bottom is detected by exact equality between the content height and scroll
                // offset plus viewport height. For example, content of 2000 px in a 1200 px view
                // is at the bottom when scrollY is 800.
                val scrollViewHeight = binding.scrollView.scrollY + binding.scrollView.height
                if (childHeight == scrollViewHeight && !bottomReachedLogged) {
                    bottomReachedLogged = true
                    activity?.seedEvent(AnalyticsEvent.SUB2_IP_WARNING_PAGE_SLIDE_BOTTOM)
                }
            }
        }

        // Logged on each view creation, including when the view is recreated after returning to
        // this screen.
        activity?.seedEvent(AnalyticsEvent.SUB2_IP_WARNING_PAGE_SHOW)
    }

    /**
     * Both observers are tied to the view lifecycle. The load is only requested when the yearly
     * SKU is not yet known; if it is already cached, the price is filled from skuDetailsLiveData's
     * current value when the observer is registered.
     */
    private fun observeSubscriptions() {
        subscriptionViewModel.errorLiveData.observe(viewLifecycleOwner) {
            showPurchaseError(it)
        }
        subscriptionViewModel.skuDetailsLiveData.observe(viewLifecycleOwner) {
            onSubscriptionsChanged(it)
        }
        if (subscriptionViewModel.findSkuDetails("yearly_v1") == null) {
            subscriptionViewModel.loadSkuDetails()
        }
    }

    /**
     * Skipped when the fragment has no context, for example after it has detached.
     */
    private fun showPurchaseError(error: PurchasesError) {
        context?.let { ctx ->
            Toast.makeText(ctx, error.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Any change to the SKU map triggers a fresh lookup of the yearly entry through the view
     * model.
     */
    private fun onSubscriptionsChanged(skuDetails: HashMap<String, SkuDetails>) {
        showSkuPrice()
    }

    private fun showSkuPrice() {
        // Without yearly details, the button gets no listener and the tips text stays as laid out
        // until a later emission brings them.
        val yearlySku = subscriptionViewModel.findSkuDetails("yearly_v1") ?: return
        // The listener is replaced on every emission, so a click always buys the latest SkuDetails
        // object.
        binding.hideIpBtn.setOnClickListener {
            launchPurchase(
                yearlySku,
                AnalyticsEvent.SUB2_IP_WARNING_HIDE_CLICK,
                AnalyticsEvent.SUB2_IP_WARNING_YEAR_SUCCESS
            )
        }
        // The format arguments are the yearly price and a weekly figure from formatPricePerWeek
        // applied to originalPrice. That second argument is null if the fragment has no activity.
        binding.tips.text = getString(
            R.string.tips_3_days_free,
            yearlySku.price,
            activity?.formatPricePerWeek(
                yearlySku.originalPrice,
                48,
            )
        )
    }

    /**
     * Null models are ignored, so the fields keep their previous values.
     */
    private fun observeIpModel() {
        ipViewModel.ipInfo.observe(viewLifecycleOwner) { model ->
            model?.let {
                binding.yourIpAddress.text = it.query
                binding.yourProvider.text = it.isp
                binding.yourLocation.text = "${it.country} - ${it.city}"
                // Lowercased because every key in getCountryFlagRes is lowercase. For example,
                // "DE" becomes "de" and maps to ic_de.
                val code = it.countryCode.lowercase()
                Glide.with(requireContext())
                    .load(getCountryFlagRes(code))
                    .circleCrop()
                    .into(binding.locationImg)
            }
        }
    }

    /**
     * Routing depends on the yearly SKU being loaded and new to SkuHistory. If either check fails,
     * the user goes to the connect screen. If both pass, a subscribed user also goes to connect.
     * An unsubscribed user who arrived from a DNS or IP warning, per the "from" argument, is
     * popped back. Any other unsubscribed user is shown the premium offer with the IP warning
     * bundle. For example, with yearly loaded and new, not subscribed, and from set to
     * IP_WARNING_SUB's code, the back stack is popped.
     */
    private fun proceedToNextScreen() {
        val yearly = subscriptionViewModel.findSkuDetails("yearly_v1")
        if (SkuHistory.isNewSku("yearly_v1") && yearly != null) {
            if (AppPrefs.isSubscribed) {
                // Already subscribed — skip directly to connect
                navigateTo(R.id.connectVPNFragment, true)
            } else {
                val from = arguments?.getString("from")
                if (from == AnalyticsEvent.DNS_WARNING_SUB.code || from == AnalyticsEvent.IP_WARNING_SUB.code) {
                    findNavController().popBackStack()
                } else {
                    navigateTo(
                        R.id.premiumOfferFragment,
                        false,
                        PremiumOfferFragment.ipWarningBundle()
                    )
                }
            }
        } else {
            navigateTo(R.id.connectVPNFragment, true)
        }
    }

    /**
     * The purchase starts only if the host activity is a MainActivity. The click event is logged
     * either way, and the success event's code is handed over for logging when the purchase
     * completes.
     */
    private fun launchPurchase(
        subscription: SkuDetails,
        event: AnalyticsEvent,
        subscribeSuccessEvent: AnalyticsEvent,
        formRetain: Boolean = false,
    ) {
        (activity as? MainActivity)?.purchaseSubscription(subscription, subscribeSuccessEvent.code, formRetain)
        activity?.seedEvent(event)
    }

    /**
     * Maps a lowercase two-letter country code to its flag drawable. Any code not listed falls
     * through to ic_server_trump, so the image view always receives a valid resource.
     */
    private fun getCountryFlagRes(countryCode: String): Int = when (countryCode) {
        "ad"    -> R.drawable.ic_ad
        "ae"    -> R.drawable.ic_ae
        "af"    -> R.drawable.ic_af
        "ag"    -> R.drawable.ic_ag
        "ai"    -> R.drawable.ic_ai
        "al"    -> R.drawable.ic_al
        "am"    -> R.drawable.ic_am
        "aq"    -> R.drawable.ic_aq
        "ar"    -> R.drawable.ic_ar
        "as"    -> R.drawable.ic_as
        "at"    -> R.drawable.ic_at
        "au"    -> R.drawable.ic_au
        "aw"    -> R.drawable.ic_aw
        "ax"    -> R.drawable.ic_ax
        "az"    -> R.drawable.ic_az
        "ba"    -> R.drawable.ic_ba
        "bb"    -> R.drawable.ic_bb
        "bd"    -> R.drawable.ic_bd
        "be"    -> R.drawable.ic_be
        "bf"    -> R.drawable.ic_bf
        "bg"    -> R.drawable.ic_bg
        "bh"    -> R.drawable.ic_bh
        "bi"    -> R.drawable.ic_bi
        "bj"    -> R.drawable.ic_bj
        "bl"    -> R.drawable.ic_bl
        "bm"    -> R.drawable.ic_bm
        "bn"    -> R.drawable.ic_bn
        "bo"    -> R.drawable.ic_bo
        "bq"    -> R.drawable.ic_bq
        "br"    -> R.drawable.ic_br
        "bs"    -> R.drawable.ic_bs
        "bt"    -> R.drawable.ic_bt
        "bv"    -> R.drawable.ic_bv
        "bw"    -> R.drawable.ic_bw
        "by"    -> R.drawable.ic_by
        "bz"    -> R.drawable.ic_bz
        "ca"    -> R.drawable.ic_ca
        "cc"    -> R.drawable.ic_cc
        "cd"    -> R.drawable.ic_cd
        "cf"    -> R.drawable.ic_cf
        "cg"    -> R.drawable.ic_cg
        "ch"    -> R.drawable.ic_ch
        "ci"    -> R.drawable.ic_ci
        "ck"    -> R.drawable.ic_ck
        "cl"    -> R.drawable.ic_cl
        "cm"    -> R.drawable.ic_cm
        "cn"    -> R.drawable.ic_cn
        "co"    -> R.drawable.ic_co
        "cr"    -> R.drawable.ic_cr
        "cu"    -> R.drawable.ic_cu
        "cv"    -> R.drawable.ic_cv
        "cw"    -> R.drawable.ic_cw
        "cx"    -> R.drawable.ic_cx
        "cy"    -> R.drawable.ic_cy
        "cz"    -> R.drawable.ic_cz
        "de"    -> R.drawable.ic_de
        "dj"    -> R.drawable.ic_dj
        "dk"    -> R.drawable.ic_dk
        "dm"    -> R.drawable.ic_dm
        "do"    -> R.drawable.ic_do
        "dz"    -> R.drawable.ic_dz
        "ec"    -> R.drawable.ic_ec
        "ee"    -> R.drawable.ic_ee
        "eg"    -> R.drawable.ic_eg
        "eh"    -> R.drawable.ic_eh
        "er"    -> R.drawable.ic_er
        "es"    -> R.drawable.ic_es
        "et"    -> R.drawable.ic_et
        "eu"    -> R.drawable.ic_eu
        "fi"    -> R.drawable.ic_fi
        "fj"    -> R.drawable.ic_fj
        "fk"    -> R.drawable.ic_fk
        "fm"    -> R.drawable.ic_fm
        "fo"    -> R.drawable.ic_fo
        "fr"    -> R.drawable.ic_fr
        "ga"    -> R.drawable.ic_ga
        "gb"    -> R.drawable.ic_gb
        "gd"    -> R.drawable.ic_gd
        "ge"    -> R.drawable.ic_ge
        "gf"    -> R.drawable.ic_gf
        "gg"    -> R.drawable.ic_gg
        "gl"    -> R.drawable.ic_gl
        "gm"    -> R.drawable.ic_gm
        "gp"    -> R.drawable.ic_gp
        "gq"    -> R.drawable.ic_gq
        "gr"    -> R.drawable.ic_gr
        "gs"    -> R.drawable.ic_gs
        "gu"    -> R.drawable.ic_gu
        "gw"    -> R.drawable.ic_gw
        "hk"    -> R.drawable.ic_hk
        "hm"    -> R.drawable.ic_hm
        "hn"    -> R.drawable.ic_hn
        "ht"    -> R.drawable.ic_ht
        "il"    -> R.drawable.ic_il
        "in"    -> R.drawable.ic_in
        "io"    -> R.drawable.ic_io
        "je"    -> R.drawable.ic_je
        "jp"    -> R.drawable.ic_jp
        "ke"    -> R.drawable.ic_ke
        "kg"    -> R.drawable.ic_kg
        "kn"    -> R.drawable.ic_kn
        "kp"    -> R.drawable.ic_kp
        "kr"    -> R.drawable.ic_kr
        "kw"    -> R.drawable.ic_kw
        "la"    -> R.drawable.ic_la
        "lb"    -> R.drawable.ic_lb
        "lc"    -> R.drawable.ic_lc
        "lr"    -> R.drawable.ic_lr
        "lt"    -> R.drawable.ic_lt
        "lu"    -> R.drawable.ic_lu
        "lv"    -> R.drawable.ic_lv
        "ma"    -> R.drawable.ic_ma
        "mc"    -> R.drawable.ic_mc
        "md"    -> R.drawable.ic_md
        "me"    -> R.drawable.ic_me
        "mf"    -> R.drawable.ic_mf
        "mg"    -> R.drawable.ic_mg
        "ml"    -> R.drawable.ic_ml
        "mm"    -> R.drawable.ic_mm
        "mo"    -> R.drawable.ic_mo
        "mp"    -> R.drawable.ic_mp
        "mq"    -> R.drawable.ic_mq
        "mr"    -> R.drawable.ic_mr
        "mt"    -> R.drawable.ic_mt
        "mu"    -> R.drawable.ic_mu
        "mv"    -> R.drawable.ic_mv
        "mw"    -> R.drawable.ic_mw
        "mx"    -> R.drawable.ic_mx
        "mz"    -> R.drawable.ic_mz
        "na"    -> R.drawable.ic_na
        "nc"    -> R.drawable.ic_nc
        "ni"    -> R.drawable.ic_ni
        "nl"    -> R.drawable.ic_nl
        "nz"    -> R.drawable.ic_nz
        "om"    -> R.drawable.ic_om
        "pa"    -> R.drawable.ic_pa
        "pe"    -> R.drawable.ic_pe
        "pf"    -> R.drawable.ic_pf
        "pg"    -> R.drawable.ic_pg
        "ph"    -> R.drawable.ic_ph
        "pk"    -> R.drawable.ic_pk
        "pl"    -> R.drawable.ic_pl
        "pm"    -> R.drawable.ic_pm
        "pn"    -> R.drawable.ic_pn
        "pr"    -> R.drawable.ic_pr
        "ps"    -> R.drawable.ic_ps
        "pt"    -> R.drawable.ic_pt
        "pw"    -> R.drawable.ic_pw
        "py"    -> R.drawable.ic_py
        "qa"    -> R.drawable.ic_qa
        "re"    -> R.drawable.ic_re
        "ro"    -> R.drawable.ic_ro
        "rs"    -> R.drawable.ic_rs
        "ru"    -> R.drawable.ic_ru
        "rw"    -> R.drawable.ic_rw
        "sa"    -> R.drawable.ic_sa
        "sb"    -> R.drawable.ic_sb
        "sc"    -> R.drawable.ic_sc
        "sd"    -> R.drawable.ic_sd
        "se"    -> R.drawable.ic_se
        "sg"    -> R.drawable.ic_sg
        "sh"    -> R.drawable.ic_sh
        "si"    -> R.drawable.ic_si
        "sj"    -> R.drawable.ic_sj
        "sk"    -> R.drawable.ic_sk
        "sl"    -> R.drawable.ic_sl
        "sm"    -> R.drawable.ic_sm
        "sn"    -> R.drawable.ic_sn
        "so"    -> R.drawable.ic_so
        "sr"    -> R.drawable.ic_sr
        "ss"    -> R.drawable.ic_ss
        "st"    -> R.drawable.ic_st
        "sv"    -> R.drawable.ic_sv
        "sx"    -> R.drawable.ic_sx
        "sy"    -> R.drawable.ic_sy
        "sz"    -> R.drawable.ic_sz
        "tc"    -> R.drawable.ic_tc
        "td"    -> R.drawable.ic_td
        "tf"    -> R.drawable.ic_tf
        "tg"    -> R.drawable.ic_tg
        "th"    -> R.drawable.ic_th
        "tj"    -> R.drawable.ic_tj
        "tk"    -> R.drawable.ic_tk
        "tl"    -> R.drawable.ic_tl
        "tm"    -> R.drawable.ic_tm
        "tn"    -> R.drawable.ic_tn
        "to"    -> R.drawable.ic_to
        "tr"    -> R.drawable.ic_tr
        "tt"    -> R.drawable.ic_tt
        "tv"    -> R.drawable.ic_tv
        "tw"    -> R.drawable.ic_tw
        "tz"    -> R.drawable.ic_tz
        "ua"    -> R.drawable.ic_ua
        "ug"    -> R.drawable.ic_ug
        "um"    -> R.drawable.ic_um
        "us"    -> R.drawable.ic_us
        "uy"    -> R.drawable.ic_uy
        "uz"    -> R.drawable.ic_uz
        "va"    -> R.drawable.ic_va
        "vc"    -> R.drawable.ic_vc
        "ve"    -> R.drawable.ic_ve
        "vg"    -> R.drawable.ic_vg
        "vi"    -> R.drawable.ic_vi
        "vn"    -> R.drawable.ic_vn
        "vu"    -> R.drawable.ic_vu
        "wf"    -> R.drawable.ic_wf
        "ws"    -> R.drawable.ic_ws
        "xk"    -> R.drawable.ic_xk
        "ye"    -> R.drawable.ic_ye
        "yt"    -> R.drawable.ic_yt
        "za"    -> R.drawable.ic_za
        "zm"    -> R.drawable.ic_zm
        "zw"    -> R.drawable.ic_zw
        else    -> R.drawable.ic_server_trump
    }
}
