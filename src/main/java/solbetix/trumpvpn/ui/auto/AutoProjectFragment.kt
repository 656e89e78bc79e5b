/*
 * Shows four switches for automatic connection rules, keeps them in step with a stored auto config
 * and writes each change back through the view model. On view creation it wires listeners,
 * observes the config and the subscription flag, then has the view model load both, so the
 * observers draw the stored values. Each switch handler edits the current config object in place,
 * keeps the off switch consistent with the other three and calls saveConfig, which stores and
 * republishes the config. Republishing runs applyConfig, whose isChecked writes can fire other
 * handlers in turn when a switch actually changes. Without a subscription the switches stop taking
 * taps and their cards open the premium offer instead.
 */
package solbetix.trumpvpn.ui.auto

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding.FragmentAutoProjectBinding
import com.ka.trumpvpn.R
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.AutoConfig
import solbetix.trumpvpn.models.seedEvent

class AutoProjectFragment : Fragment(R.layout.fragment_auto_project), View.OnClickListener {

    private var binding: FragmentAutoProjectBinding? = null
    /**
     * Scoped to the activity, so the view model and its loaded config survive this fragment's view
     * being recreated.
     */
    private val viewModel: AutoProjectViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoProjectBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view; every later binding!! access assumes the view exists.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back button
        binding!!.backBtn.setOnClickListener { handleBackClick(it) }

        // Observe config changes
        viewModel.configLiveData.observe(viewLifecycleOwner) { applyConfig(it) }

        // Observe clickable state
        viewModel.clickableState.observe(viewLifecycleOwner) { applyClickableState(it) }

        // Bind toggle listeners
        bindToggleListeners()

        // Load config
        viewModel.loadConfig()

        // Analytics: screen shown
        activity?.seedEvent(AnalyticsEvent.M_AUTO_SHOW)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started and is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
    }

    // ── Back navigation ───────────────────────────────────────────────────────

    /**
     * Handles system Back press: always navigate up.
     */
    private fun handleBackPress() {
        navigateBack()
    }

    private fun handleBackClick(view: View) {
        navigateBack()
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    // ── Config binding ────────────────────────────────────────────────────────

    private fun applyConfig(config: AutoConfig) {
        // Assigning isChecked fires a switch's listener only when the state differs, which lets
        // the republish from saveConfig settle instead of looping.
        binding!!.scAlways.isChecked = config.alwaysOn
        binding!!.scUnsecure.isChecked = config.unsecured
        binding!!.scDisconnect.isChecked = config.disconnect
        binding!!.scOff.isChecked = config.off
    }

    // ── Clickable state ───────────────────────────────────────────────────────

    private fun applyClickableState(isSubscribed: Boolean) {
        // Only the switches lose clickability; the card views around them take this fragment as
        // click listener, so a tap reaches onClick.
        binding!!.scAlways.isClickable = isSubscribed
        binding!!.scUnsecure.isClickable = isSubscribed
        binding!!.scDisconnect.isClickable = isSubscribed
        binding!!.scOff.isClickable = isSubscribed

        if (!isSubscribed) {
            binding!!.cvAlways.setOnClickListener(this)
            binding!!.cvDisconnect.setOnClickListener(this)
            binding!!.cvUnsecure.setOnClickListener(this)
            binding!!.cvOff.setOnClickListener(this)
        }
    }

    /**
     * Every card click opens the premium offer, whichever card was tapped.
     */
    override fun onClick(v: View?) {
        findNavController().navigate(R.id.action_autoProjectFragment_to_premiumOfferFragment)
    }

    // ── Toggle listeners ──────────────────────────────────────────────────────

    private fun bindToggleListeners() {
        binding!!.scAlways.setOnCheckedChangeListener { buttonView, isChecked -> handleAlwaysOnToggle(buttonView, isChecked) }
        binding!!.scUnsecure.setOnCheckedChangeListener { buttonView, isChecked -> handleUnsecuredToggle(buttonView, isChecked) }
        binding!!.scDisconnect.setOnCheckedChangeListener { buttonView, isChecked -> handleDisconnectToggle(buttonView, isChecked) }
        binding!!.scOff.setOnCheckedChangeListener { buttonView, isChecked -> handleOffToggle(buttonView, isChecked) }
    }

    private fun handleDisconnectToggle(buttonView: CompoundButton, isChecked: Boolean) {
        // Changes the object held by the LiveData directly; observers see nothing until saveConfig
        // sets the value again.
        viewModel.configLiveData.value?.disconnect = isChecked
        if (isChecked) {
            viewModel.configLiveData.value?.off = false
        } else if (viewModel.configLiveData.value?.alwaysOn == false && viewModel.configLiveData.value?.unsecured == false) {
            viewModel.configLiveData.value?.off = true
        }
        viewModel.saveConfig()
        activity?.seedEvent(AnalyticsEvent.M_AUTO_CLICK)
    }

    /**
     * Turning off on clears the three rules; turning it off changes nothing else, so all four
     * flags can end up false.
     */
    private fun handleOffToggle(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.configLiveData.value?.off = isChecked
        if (isChecked) {
            viewModel.configLiveData.value?.apply {
                unsecured = false
                alwaysOn = false
                disconnect = false
            }
        }
        viewModel.saveConfig()
    }

    /**
     * Enabling logs an analytics event; disabling turns off on only if disconnect and unsecured
     * are already false.
     */
    private fun handleAlwaysOnToggle(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.configLiveData.value?.alwaysOn = isChecked
        if (isChecked) {
            viewModel.configLiveData.value?.off = false
            activity?.seedEvent(AnalyticsEvent.M_AUTO_ALWAYS_ON)
        } else if (viewModel.configLiveData.value?.disconnect == false && viewModel.configLiveData.value?.unsecured == false) {
            viewModel.configLiveData.value?.off = true
        }
        viewModel.saveConfig()
    }

    /**
     * Follows the always-on handler, with the unsecured flag and its own analytics event.
     */
    private fun handleUnsecuredToggle(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.configLiveData.value?.unsecured = isChecked
        if (isChecked) {
            viewModel.configLiveData.value?.off = false
            activity?.seedEvent(AnalyticsEvent.M_AUTO_WIFI_ON)
        } else if (viewModel.configLiveData.value?.disconnect == false && viewModel.configLiveData.value?.alwaysOn == false) {
            viewModel.configLiveData.value?.off = true
        }
        viewModel.saveConfig()
    }
}
