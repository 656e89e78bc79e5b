/*
 * Runs a scan animation that fills a progress bar, then swaps the animation panel for a result
 * panel showing the device IP and provider held by an activity-scoped view model. IP data is
 * rendered from an observer tied to the view lifecycle, and a load is started when no value is
 * present yet. The protect button logs an analytics event, then either connects through the shared
 * connect view model and leaves, or opens the premium offer, depending on `AppPrefs.isSubscribed`.
 * System back and the back button both pop the back stack.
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
import app.ui.binding.ProtectedBinding
import solbetix.trumpvpn.extensions.viewLifecycleAware
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.seedEvent
import solbetix.trumpvpn.ui.connect_vpn.ConnectVpnViewModel
import solbetix.trumpvpn.ui.subscription.PremiumOfferFragment
import solbetix.trumpvpn.utils.AppPrefs

class ProtectedFragment : EdgeToEdgeFragment(R.layout.fragment_protected) {
    
    private val binding by viewLifecycleAware { ProtectedBinding.bind(requireView()) }
    
    // Both view models are scoped to the hosting activity
    private val protectedViewModel: NetworkDataViewModel by activityViewModels()
    private val connectViewModel: ConnectVpnViewModel by activityViewModels()
    
    override fun getPaddedView(): View = binding.container
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Handle back press
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is registered with this fragment as lifecycle owner, so the
                // dispatcher routes back presses here only while the fragment is started.
                navigateBack()
            }
        })
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupViews()
        observeIpModel()
    }
    
    private fun setupViews() {
        binding.apply {
            backBtn.setOnClickListener {
                navigateBack()
            }
            
            protectBtn.setOnClickListener {
                activity?.seedEvent(AnalyticsEvent.M_IP_NOT_PROTECTED_RESULT_BUTTON)
                
                // Subscribed users start the connection and leave this screen at once. Everyone
                // else is sent to the premium offer with the bundle built by PremiumOfferFragment.
                if (AppPrefs.isSubscribed) {
                    connectViewModel.connect()
                    findNavController().popBackStack()
                } else {
                    findNavController().navigate(
                        R.id.action_protectedFragment_to_premiumOfferFragment,
                        PremiumOfferFragment.ipNotProtectedBundle()
                    )
                }
            }
            
            // Show the result once the scan animation ends
            scanAnim.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    showProtectedResult()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            
            // Update progress bar with animation
            scanAnim.addAnimatorUpdateListener { animator ->
                val progress = animator.animatedFraction
                // `animatedFraction` runs from 0 to 1 and is scaled to a whole number from 0 to
                // 100. For example, 0.374 becomes 37, because `toInt` truncates.
                progressBar.setProgress((progress * 100).toInt())
            }
            
            // Playback starts only after both listeners are attached, so the first progress frame
            // and the end callback are not missed.
            scanAnim.playAnimation()
            
            activity?.seedEvent(AnalyticsEvent.M_IP_NOT_PROTECTED_DETECTING)
        }
    }
    
    private fun observeIpModel() {
        binding.apply {
            // Null values are ignored, so the labels keep their previous text until a model
            // arrives.
            protectedViewModel.ipInfo.observe(viewLifecycleOwner) { model ->
                model?.let {
                    protectedIp.text = getString(R.string.your_ip_s, it.query)
                    provider.text = it.isp
                }
            }
            
            // Force fetch if no data available
            if (protectedViewModel.ipInfo.value == null) {
                // Nothing is set on the labels here; the observer above fills them once the load
                // publishes a value.
                protectedViewModel.loadIP()
            } else {
                protectedViewModel.ipInfo.value?.let {
                    protectedIp.text = getString(R.string.your_ip_s, it.query)
                    provider.text = it.isp
                }
            }
        }
    }
    
    private fun navigateBack() {
        findNavController().popBackStack()
    }
    
    private fun showProtectedResult() {
        binding.apply {
            // Reached only from the animation end callback, so the result panel stays hidden until
            // the scan finishes.
            animGroup.visibility = View.GONE
            viewGroup.visibility = View.VISIBLE
            
            activity?.seedEvent(AnalyticsEvent.M_IP_NOT_PROTECTED_RESULT)
        }
    }
}
