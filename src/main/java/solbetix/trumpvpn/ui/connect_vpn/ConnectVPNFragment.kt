/*
 * Drives the VPN home screen by rendering state from activity-scoped view models and turning taps
 * into view-model calls, analytics events or navigation. Connection state flows from vpnState into
 * updateConnectionUi, which asks NetworkDataViewModel to reload IP info. The resulting ipInfo
 * fills the IP and city labels and moves the map camera. The map arrives asynchronously in
 * onMapReady after addMapFragment and is dropped in onDestroyView, so camera moves are skipped
 * while it is null. The selected server and the connect way are each published to ConnectionState,
 * paired with the other's current value.
 */
package solbetix.trumpvpn.ui.connect_vpn

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.binding.ConnectVpnBinding
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.ka.trumpvpn.R
import connection.ConnectionState
import solbetix.trumpvpn.AppConfig
import solbetix.trumpvpn.extensions.viewLifecycleAware
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.IpModel
import solbetix.trumpvpn.models.Server
import solbetix.trumpvpn.models.VpnState
import solbetix.trumpvpn.models.seedEvent
import solbetix.trumpvpn.ui.connect_vpn.dialogs.RatingDialog
import solbetix.trumpvpn.ui.connect_vpn.dialogs.ResubscribeDialog
import solbetix.trumpvpn.ui.onboarding.NetworkDataViewModel
import solbetix.trumpvpn.ui.subscription.PremiumOfferFragment
import solbetix.trumpvpn.ui.subscription.SubscriptionViewModel
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.IntentHelper
import solbetix.trumpvpn.utils.ServerCatalog

/**
 * Implements OnMapReadyCallback so that addMapFragment can pass the fragment itself to
 * getMapAsync.
 */
class ConnectVPNFragment : Fragment(R.layout.fragment_connect_vpn), OnMapReadyCallback {

    /**
     * The initializer calls requireView(), so binding may only be read while a view exists, that
     * is, from onViewCreated until the view is destroyed.
     */
    private val binding by viewLifecycleAware { ConnectVpnBinding.bind(requireView()) }
    /**
     * The view models are scoped to the activity, so other fragments in the same activity share
     * them and their values survive navigating away and back.
     */
    private val subscriptionViewModel: SubscriptionViewModel by viewModels(ownerProducer = { requireActivity() })
    private val connectViewModel: ConnectVpnViewModel by viewModels(ownerProducer = { requireActivity() })
    private val networkDataViewModel: NetworkDataViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * One full turn around the view's centre (0.5 relative on both axes) every 2000 ms, at
     * constant speed and repeating forever. The fragment creates it once and reuses it across
     * views.
     */
    private val rotateAnimation = RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 2000
        interpolator = LinearInterpolator()
        repeatCount = Animation.INFINITE
    }
    /**
     * Nullable because the map comes later through onMapReady and is cleared with the view. Every
     * use goes through a safe call.
     */
    private var googleMap: GoogleMap? = null


    /**
     * ipInfo may already have loaded before the map was ready, so the camera is centred on it at
     * once instead of waiting for the next ipInfo emission.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        refreshMapLocation()
    }

    override fun onDestroyView() {
        // The map goes with its view; the next view's map comes through onMapReady.
        googleMap = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()

        // With viewLifecycleOwner, each new view gets the latest value replayed, so the UI is
        // restored after the view is recreated.
        connectViewModel.vpnState.observe(viewLifecycleOwner) { vpnState ->
            updateConnectionUi(vpnState)
        }

        // The value is a pair whose first element is the Server. The whole pair is published
        // together with the current connect way.
        connectViewModel.selectedServer.observe(viewLifecycleOwner) { server ->
            updateServerInfo(server?.first)
            ConnectionState.publish(connectViewModel.connectWay to server)
        }

        // peekContent checks the event without handing it on. Only Connected events go to process.
        // The rating dialog is shown only to users who are not subscribed according to AppPrefs.
        connectViewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            if (event.peekContent() == ConnectState.Connected) {
                event.process {
                    activity?.seedEvent(AnalyticsEvent.VPN_CONNECTED)
                    if (!AppPrefs.isSubscribed) {
                        RatingDialog(requireContext()).showDialog()
                    }
                }
            }
        }

        // A VIP user has the go-pro button hidden. The same flag is passed to the drawer and the
        // connect-way panel.
        connectViewModel.subscribed.observe(viewLifecycleOwner) { isVip ->
            binding.goProIv.visibility = if (isVip) View.GONE else View.VISIBLE
            binding.drawerView.setSubscriptionStatus(isVip)
            binding.cwpPanel.setVip(isVip)
        }

        connectViewModel.duration.observe(viewLifecycleOwner) { duration ->
            binding.durationTv.text = duration
        }
 
        // A null value leaves the labels and the map as they were.
        networkDataViewModel.ipInfo.observe(viewLifecycleOwner) { ipModel ->
            if (ipModel != null) {
                binding.protectedIp.text = getString(R.string.ip_tip, ipModel.query)
                binding.tvCity.text = getString(R.string.city_tip, ipModel.city)
                moveMapTo(ipModel)
            }
        }

        // 初始化时加载ipModel
        if (networkDataViewModel.ipInfo.value == null) {
            // This is skipped when the activity-scoped model already holds IP info, for example
            // when coming back from another screen.
            networkDataViewModel.loadIP()
        }

        if (AppConfig.V_MODE) {
            // In V_MODE the user is marked subscribed, which the subscribed observer turns into
            // hiding the go-pro button.
            connectViewModel.updateSubscribed(true)
        }

        // This mirrors the selectedServer observer, so ConnectionState gets a new pair when either
        // half changes. On view creation both observers fire, which publishes twice.
        connectViewModel.mutableConnectWay.observe(viewLifecycleOwner) { connectWay ->
            binding.cwpPanel.updateTextStyles(connectWay)
            ConnectionState.publish(connectWay to connectViewModel.selectedServer.value)
        }


        subscriptionViewModel.activeFlag.observe(viewLifecycleOwner) {
            if (it) {
                // Clearing enabled makes the refreshSubscriptionStates call further down skip on
                // later views once the grace-period dialog has shown.
                subscriptionViewModel.enabled = false
                requireContext().run {
                    ResubscribeDialog(this).showWithCallback {
                        IntentHelper.openSubscriptions(this@ConnectVPNFragment.requireContext())
                        activity?.seedEvent(AnalyticsEvent.POP_UPS_IN_GRACE_PERIO_RESUB_CLICK)
                    }
                }
                activity?.seedEvent(AnalyticsEvent.POP_UPS_IN_GRACE_PERIO_SHOW)
            }
        }

        // premiumFlag switches both the drawer's active entry and the subscription point marker.
        subscriptionViewModel.premiumFlag.observe(viewLifecycleOwner) {
            binding.drawerView.setActiveVisibility(it)
            binding.tvSubscriptionPoint.visibility = if (it) View.VISIBLE else View.GONE
        }

        val details = subscriptionViewModel.skuDetailsLiveData.value
        // Only a non-null, empty list triggers loading. A null value does not.
        if (details != null && details.isEmpty()) {
            subscriptionViewModel.loadSkuDetails()
        }

        if (subscriptionViewModel.enabled) {
            subscriptionViewModel.refreshSubscriptionStates()
        }

        // This is called last, so every observer is attached before restored state starts
        // arriving.
        connectViewModel.restoreConnection()
    }


    private fun setupClickListeners() {
        binding.apply {
            Glide.with(root).load(R.drawable.ic_server_card).into(cardIv)

            connectIv.setOnClickListener {
                // The checks run in order. Any state other than DISCONNECTED stops the VPN.
                // Otherwise a grace-period flag refreshes subscriptions. A non-subscriber goes to
                // the offer. A saved server connects. Anything else goes to the server list. For
                // example, a subscribed user with no lastServer lands on the server list.
                if (connectViewModel.vpnState.value != VpnState.DISCONNECTED) {
                    connectViewModel.stopVpn(true)
                    activity?.seedEvent(AnalyticsEvent.VPN_DISCONNECT)
                } else if (subscriptionViewModel.activeFlag.value == true) {
                    subscriptionViewModel.refreshSubscriptionStates()
                } else if (!AppPrefs.isSubscribed) {
                    findNavController().navigate(R.id.action_connectVPNFragment_to_premiumOfferFragment, PremiumOfferFragment.connectBundle())
                } else if (AppPrefs.lastServer != null) {
                    connectViewModel.connect()
                    activity?.seedEvent(AnalyticsEvent.VPN_CONNECT)
                } else {
                    findNavController().navigate(R.id.action_connectVPNFragment_to_serversListFragment)
                }
            }

            cardIv.setOnClickListener {
                findNavController().navigate(R.id.action_connectVPNFragment_to_serversListFragment)
            }

            goProIv.setOnClickListener {
                requireContext().seedEvent(AnalyticsEvent.HOME_UP_SUB)
                findNavController().navigate(R.id.action_connectVPNFragment_to_premiumOfferFragment)
            }

            // Observer is used as a plain callback here, and its argument is ignored.
            cwpPanel.onSubscribeIconClick = Observer {
                requireContext().seedEvent(AnalyticsEvent.HOME_UP_SUB)
                findNavController().navigate(R.id.action_connectVPNFragment_to_premiumOfferFragment)
            }

            cwpPanel.connectWayChangeListener = Observer { connectViewModel.selectConnectWay(it) }

            goBoost.setOnClickListener {
                findNavController().navigate(R.id.action_connectVPNFragment_to_boostFragment)
            }

            goAuto.setOnClickListener {
                findNavController().navigate(R.id.action_connectVPNFragment_to_autoProjectFragment)
                activity?.seedEvent(AnalyticsEvent.M_SET_CLICK)
            }

            // The three views share one handler. The event is logged on every tap, but navigation
            // happens only while disconnected.
            protectedItem.setOnClickListener {
                activity?.seedEvent(AnalyticsEvent.M_IP_NOT_PROTECTED_CLICK)
                if (connectViewModel.vpnState.value == VpnState.DISCONNECTED) {
                    findNavController().navigate(R.id.action_connectVPNFragment_to_unprotectedFragment)
                }
            }
            ivTrump.setOnClickListener {
                activity?.seedEvent(AnalyticsEvent.M_IP_NOT_PROTECTED_CLICK)
                if (connectViewModel.vpnState.value == VpnState.DISCONNECTED) {
                    findNavController().navigate(R.id.action_connectVPNFragment_to_unprotectedFragment)
                }
            }
            ivUnconnected.setOnClickListener {
                activity?.seedEvent(AnalyticsEvent.M_IP_NOT_PROTECTED_CLICK)
                if (connectViewModel.vpnState.value == VpnState.DISCONNECTED) {
                    findNavController().navigate(R.id.action_connectVPNFragment_to_unprotectedFragment)
                }
            }


            goScan.setOnClickListener {
                requireContext().seedEvent(AnalyticsEvent.M_CHECKER_CLICK)
                findNavController().navigate(R.id.action_connectVPNFragment_to_appCheckerFragment)
            }
            // This recentres on the last known ipInfo and does nothing if the info or the map is
            // missing.
            ivLocate.setOnClickListener { refreshMapLocation() }
            setupDrawer()
            // This runs on every onViewCreated, so each view gets a fresh SupportMapFragment in
            // map_container.
            addMapFragment()
        }
    }

    ////////////////////////////////
    /// private
    ////////////////////////////////
    private fun moveMapTo(ipModel: IpModel) {
        // The camera centres on the IP's coordinates at zoom 10. It is a no-op while no map is
        // held.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(ipModel.lat, ipModel.lon), 10f))
    }

    private fun updateServerInfo(server: Server?) {
        // smartServerLabel stays INVISIBLE in both branches. A null server hides the card and the
        // country label too.
        if (server != null) {
            binding.cardGroup.visibility = View.VISIBLE
            binding.countryLabel.visibility = View.VISIBLE
            binding.smartServerLabel.visibility = View.INVISIBLE
            binding.serverIconIv.setImageResource(ServerCatalog.getCountryFlagRes(server.flag))
            binding.countryLabel.text = server.country
        } else {
            binding.cardGroup.visibility = View.INVISIBLE
            binding.smartServerLabel.visibility = View.INVISIBLE
            binding.countryLabel.visibility = View.INVISIBLE
        }
    }

    private fun updateConnectionUi(vpnState: VpnState) {
        // CONNECTING swaps the action icon and text for the spinner. Every other state shows the
        // action controls: "start" when DISCONNECTED, "stop" otherwise, and white only when
        // CONNECTED, violet in all other states.
        if (vpnState == VpnState.CONNECTING) {
            binding.actionIv.visibility = View.INVISIBLE
            binding.actionTv.visibility = View.INVISIBLE
            binding.loadingIv.visibility = View.VISIBLE
            binding.durationTv.visibility = View.INVISIBLE
            // 确保动画正在运行，避免重复启动
            if (binding.loadingIv.animation == null) {
                binding.loadingIv.startAnimation(rotateAnimation)
            }
        } else {
            binding.actionIv.visibility = View.VISIBLE
            binding.actionTv.visibility = View.VISIBLE
            binding.loadingIv.visibility = View.INVISIBLE
            binding.durationTv.visibility = View.VISIBLE

            // Clearing the animation and resetting rotation means the next CONNECTING starts from
            // 0 degrees. It also lets the animation == null check above pass again.
            binding.loadingIv.clearAnimation()
            binding.loadingIv.rotation = 0f

            val stringId = if (vpnState == VpnState.DISCONNECTED) R.string.start else R.string.stop
            binding.actionTv.setText(stringId)

            val color = requireContext().getColor(if (vpnState == VpnState.CONNECTED) R.color.white else R.color.violet)
            binding.actionIv.setImageTintList(ColorStateList.valueOf(color))
            binding.actionTv.setTextColor(color)
        }
        // The button drawable is chosen for every state, including CONNECTING.
        val animateDrawable = if (vpnState == VpnState.CONNECTED) R.drawable.ic_btn_connected else R.drawable.ic_btn_connect
        Glide.with(binding.connectIv).load(animateDrawable).into(binding.connectIv)
        if (vpnState == VpnState.CONNECTED) {
            binding.protectedMsg.text = getString(R.string.protect_tip)
            binding.ivUnconnected.setImageResource(R.drawable.ic_circle_connect)
            binding.ivTrump.setImageResource(R.drawable.ic_server_trump_connect)
            val startDrawable = resources.getDrawable(R.drawable.ic_protection)
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            startDrawable.setBounds(0, 0, startDrawable.minimumWidth, startDrawable.minimumHeight)
            binding.protectedMsg.setCompoundDrawables(startDrawable, null, null, null)
            // 使用连接的服务器IP重新加载ipModel
            val serverIp = connectViewModel.selectedServer.value?.first?.ip ?: ""
            networkDataViewModel.loadIP(serverIp)
        } else if (vpnState == VpnState.DISCONNECTED) {
            binding.protectedMsg.text = getString(R.string.start_protect_tip)
            binding.ivUnconnected.setImageResource(R.drawable.ic_circle_connect)
            binding.ivTrump.setImageResource(R.drawable.ic_server_trump_connect)
            binding.ivUnconnected.setImageResource(R.drawable.ic_circle_unconnect)
            binding.ivTrump.setImageResource(R.drawable.ic_server_trump_normal)
            val startDrawable = resources.getDrawable(R.drawable.ic_warning)
            startDrawable.setBounds(0, 0, startDrawable.minimumWidth, startDrawable.minimumHeight)
            binding.protectedMsg.setCompoundDrawables(startDrawable, null, null, null)
            // 重新加载ipModel
            networkDataViewModel.loadIP()
        }
        // The status text is updated for every state, CONNECTING included.
        binding.statusTv.setText(vpnState.getStringRes())
    }


    private fun setupDrawer() {
        binding.apply {
            // The menu button opens the binding root and the drawer's close listener closes it.
            // The drawer's VIP entry leads to the premium offer.
            menuIv.setOnClickListener { binding.root.open() }
            drawerView.setOnCloseListener { binding.root.close() }
            drawerView.setVipClickListener { findNavController().navigate(R.id.action_connectVPNFragment_to_premiumOfferFragment) }
        }
    }

    private fun addMapFragment() {
        val mapFragment = SupportMapFragment.newInstance()
        // The commit runs asynchronously. getMapAsync still queues the callback, which later
        // delivers the map to onMapReady.
        childFragmentManager.beginTransaction().replace(R.id.map_container, mapFragment).commit()
        mapFragment.getMapAsync(this)
    }

    private fun refreshMapLocation() {
        // This reads the current ipInfo value and does nothing when it is null.
        val ipModel = networkDataViewModel.ipInfo.value
        if (ipModel != null) {
            moveMapTo(ipModel)
        }
    }
}
