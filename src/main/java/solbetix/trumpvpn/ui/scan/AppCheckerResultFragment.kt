/*
 * Shows the result of an app scan by restoring saved results from the fragment arguments into a
 * view model held by the activity. It then renders the summary counts and scan time from
 * checkerResult and fills the list from scanResults. Both the system back action and the back
 * button pop the navigation stack, or go to the VPN connection screen when nothing can be popped.
 */
package solbetix.trumpvpn.ui.scan

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.score.ui.ScoreAdapter
import app.ui.binding.FragmentAppCheckerResultBinding
import com.ka.trumpvpn.R
import kotlinx.coroutines.launch
import solbetix.trumpvpn.extensions.navigateTo
import solbetix.trumpvpn.extensions.viewLifecycleAware
import solbetix.trumpvpn.models.AppChecker
import java.util.concurrent.TimeUnit

class AppCheckerResultFragment : Fragment(R.layout.fragment_app_checker_result) {
    private val binding : FragmentAppCheckerResultBinding by viewLifecycleAware {
        FragmentAppCheckerResultBinding.bind(requireView())
    }


    /**
     * Uses the activity's ViewModelStore, so this instance outlives the fragment and is shared
     * with any fragment of the same activity that asks for it this way.
     */
    private val viewModel: AppCheckerViewModel by createViewModelLazy(
        AppCheckerViewModel::class,
        ViewModelStoreGetter { requireActivity() },
        factoryProducer = ViewModelFactoryGetter({ requireActivity() }, this)
    )

    private val adapter = ScoreAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment's lifecycle, so it replaces the default back behaviour only while
        // the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backBtn.setOnClickListener(::onBackButtonClick)

        binding.rvList.adapter = adapter

        viewModel.checkerResult.observe(viewLifecycleOwner, ::showResult)

        // Collection starts each time the lifecycle reaches STARTED and is cancelled when it drops
        // below, so the adapter is updated only while the screen is visible.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.scanResults.collect { adapter.setItems(it) }
        }
        }

        //  Phục hồi dữ liệu từ Bundle Arguments
        arguments?.let { args->
            viewModel.restoreResults(args)
        }
    }

    private fun onBackButtonClick(view: View) {  navigateBack() }

    private fun showResult(checker: AppChecker) {
        binding.tvTotal.text = checker.total.toString()
        binding.tvApks.text = checker.invalid.toString()
        binding.tvMalware.text = checker.malware.toString()
        binding.tvPua.text = checker.pua.toString()
        binding.tvBenign.text = checker.benign.toString()

        val scanTime = checker.scanTime
        // For example, 125000 ms gives 2 minutes and 5 seconds, shown as "02:05". Hours are
        // dropped by the modulo, so 3725000 ms also shows "02:05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(scanTime) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(scanTime) % 60

        // Định dạng thành chuỗi MM:SS (Dùng %02d để luôn có 2 chữ số)
        val formattedTime = String.format("%02d:%02d", minutes, seconds)

        // Gán vào TextView
        binding.tvScanTime.text = formattedTime
    }

    fun navigateBack() {
        // popBackStack returns false when there is no entry to pop, for example when this screen
        // was opened as the start destination.
        if (!findNavController().popBackStack()){
            navigateTo(R.id.connectVPNFragment, true)
        }
    }
}
