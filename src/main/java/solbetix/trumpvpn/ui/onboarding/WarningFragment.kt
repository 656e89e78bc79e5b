/*
 * Shows the onboarding warning screen. When its view is created, it draws behind the system bars,
 * logs a show event, asks NetworkDataViewModel to load IP data, loads two background images and
 * shows errors as toasts. The close button and the system back button both mark onboarding as
 * shown and go to the VPN connect screen. The DNS and IP buttons each log a click event before
 * opening their own screens.
 */
package solbetix.trumpvpn.ui.onboarding

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.ka.trumpvpn.R
import app.ui.binding.WarningFragmentBinding
import solbetix.trumpvpn.extensions.navigateTo
import solbetix.trumpvpn.extensions.viewLifecycleAware
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.seedEvent
import solbetix.trumpvpn.utils.AppPrefs

class WarningFragment : Fragment(R.layout.fragment_warning) {
    /**
     * Built from requireView(), so it can be used only while the fragment has a view.
     */
    private val binding by viewLifecycleAware { WarningFragmentBinding.bind(requireView()) }
    /**
     * Scoped to the activity, so other fragments of that activity that ask for it the same way get
     * the same instance and its loaded data.
     */
    private val viewModel: NetworkDataViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Lazy and nullable. If the fragment has no activity when this is first read, the cached value
     * stays null and the bar appearance settings are skipped.
     */
    private val windowInsetsController by lazy {
        activity?.window?.let { WindowInsetsControllerCompat(it, it.decorView) }
    }

    private fun configureEdgeToEdge() {
        windowInsetsController?.apply {
            // Setting these to false keeps the status and navigation bar icons light-coloured.
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        // Only the bottom system-bar inset becomes padding, so content can still extend under the
        // status bar. Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.content) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.content.updatePadding(bottom = systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started. It is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppPrefs.setOnboardingShown(true)
                this@WarningFragment.navigateTo(R.id.connectVPNFragment, true)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureEdgeToEdge()

        context?.seedEvent(AnalyticsEvent.FIRST_OPEN_GUIDE_SHOW)

        // Runs on every view creation, so coming back to this screen sends a new request.
        viewModel.loadIP()

        // Glide ties each load to the lifecycle of the fragment that holds this view.
        Glide.with(binding.root)
            .load(R.drawable.bg_warning_screen)
            .into(binding.bgImage)

        Glide.with(binding.root)
            .load(R.drawable.bg_map_warning_screen)
            .into(binding.bgMap)

        // Observing with viewLifecycleOwner drops the observer when the view goes away. Each error
        // is passed through its Event's process before its message is shown.
        viewModel.error.observe(viewLifecycleOwner) {
            it?.process {
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
            }
        }

        binding.closeBtn.setOnClickListener {
            AppPrefs.setOnboardingShown(true)
            navigateTo(R.id.connectVPNFragment, true)
        }

        binding.dnsBtn.setOnClickListener {
            context?.seedEvent(AnalyticsEvent.FIRST_OPEN_GUIDE_DNS_CLICK)
            navigateTo(R.id.DNSFragment)
        }

        binding.ipBtn.setOnClickListener {
            context?.seedEvent(AnalyticsEvent.FIRST_OPEN_GUIDE_IP_CLICK)
            navigateTo(R.id.IPFragment)
        }
    }
}
