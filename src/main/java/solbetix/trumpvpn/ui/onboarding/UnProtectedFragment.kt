/*
 * Plays a scanning animation and then reveals a result panel saying the user's IP is not
 * protected, with the IP shown in a label. onViewCreated first wires the buttons and starts the
 * animation, then fills the IP label. The on-screen back button and system back both go through
 * navigateBack. The companion's process-wide shown flag and the saved AppPrefs config together
 * decide whether the screen is due.
 */
package solbetix.trumpvpn.ui.onboarding

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ka.trumpvpn.R
import solbetix.trumpvpn.base.EdgeToEdgeFragment
import app.ui.binding.UnprotectedFragmentBinding
import solbetix.trumpvpn.extensions.navigateTo
import solbetix.trumpvpn.extensions.viewLifecycleAware
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.seedEvent
import solbetix.trumpvpn.ui.connect_vpn.ConnectVpnViewModel
import solbetix.trumpvpn.ui.subscription.PremiumOfferFragment
import solbetix.trumpvpn.utils.AppPrefs

class UnProtectedFragment : EdgeToEdgeFragment(R.layout.fragment_unprotected) {

    companion object {
        /**
         * Held in the companion, so it lasts for the whole process and is not reset when a new
         * fragment instance is created.
         */
        private var shown = false
        fun isShown() = shown
        fun setShown(show:Boolean){
            shown = show
        }

        // Shows the prompt to non-subscribers at most twice a day and once per process.
        @JvmStatic
        fun showIfDue(show : () -> Unit) : Boolean{
            // config.timestamp marks the start of the current 24-hour window, and config.frequent
            // counts the shows within it.
            val config = AppPrefs.lastShowProtectConfig
            val diff = System.currentTimeMillis() - config.timestamp

            if(AppPrefs.isSubscribed || isShown()) return false

            val day = 86_400_000L
            when {
                // The window has expired, so show and start a new window; frequent is set to 0
                // here and becomes 1 below.
                diff >= day -> {
                    show()
                    setShown(true)
                    config.frequent = 0
                    config.timestamp = System.currentTimeMillis()
                }
                // Example: shown at T (frequent 1), shown again at T+5h in a new process (frequent
                // 2), then refused at T+10h; at T+25h the first branch starts a new window.
                diff < day && config.frequent > 1 -> {
                    return false
                }
                else -> {
                    show()
                    setShown(true)
                    // The timestamp is only set on the first show of a window, so a second show
                    // does not extend the window.
                    if(config.frequent == 0 ) config.timestamp = System.currentTimeMillis()
                }

            }

            config.frequent += 1
            AppPrefs.saveProtectConfig(config)
            return true
        }
    }

    private val binding by viewLifecycleAware {
        UnprotectedFragmentBinding.bind(requireView())
    }
    private val ipViewModel by activityViewModels<NetworkDataViewModel>()
    private val vpnViewModel by activityViewModels<ConnectVpnViewModel>()

    private fun setupViews() {
        binding.backBtn.setOnClickListener { navigateBack() }

        binding.protectBtn.setOnClickListener {
            activity?.seedEvent(
                AnalyticsEvent.M_IP_NOT_PROTECTED_RESULT_BUTTON
            )
            if(AppPrefs.isSubscribed) {
                vpnViewModel.connect()
                findNavController().popBackStack()
            } else
                findNavController().navigate(
                    R.id.action_unprotectedFragment_to_premiumOfferFragment,
                    PremiumOfferFragment.ipNotProtectedBundle()
                )
        }
        binding.scanAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            // Only a finished run reveals the result; a cancelled animation leaves the scanning
            // group visible.
            override fun onAnimationEnd(animation: Animator) {
                showResult()
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        binding.scanAnim.addAnimatorUpdateListener {
            // animatedFraction runs from 0 to 1, so a fraction of 0.425 gives progress 42.
            binding.progressBar.progress = (it.animatedFraction * 100).toInt()
        }

        binding.scanAnim.playAnimation()




        activity?.seedEvent(
            AnalyticsEvent.M_IP_NOT_PROTECTED_DETECTING
        )
    }

    private fun observeIp() {
        ipViewModel.ipInfo.observe(viewLifecycleOwner){
            it?.let {
                binding.bgIp.setText(getString(R.string.ip_address_your_ip, it.query))
            }
        }
        val model = ipViewModel.ipInfo.value

        // With no cached IP, loadIP is started, and the observer above fills the label once the
        // value arrives.
        if(model == null){
            ipViewModel.loadIP()
        } else {

            ipViewModel.ipInfo.value?.let {
                binding.bgIp.setText(getString(R.string.ip_address_your_ip, it.query))
            }
        }
    }

    private fun navigateBack(){
        // When this screen is the graph's start destination, there is no earlier screen to pop
        // back to, so it goes to the connect screen instead.
        if(findNavController().graph.startDestination == R.id.un_protectedFragment){
            navigateTo(R.id.connectVPNFragment, true)
        } else
            findNavController().popBackStack()
    }

    private fun showResult() {
        binding.animGroup.visibility = View.GONE
        binding.viewGroup.visibility = View.VISIBLE

        activity?.seedEvent(AnalyticsEvent.M_IP_NOT_PROTECTED_RESULT)
    }

    override fun getPaddedView() = binding.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so system back is routed through
        // navigateBack only while this fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeIp()
    }

}
