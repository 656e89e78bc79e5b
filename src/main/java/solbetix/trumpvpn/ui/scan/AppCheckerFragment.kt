/*
 * Shows the app-checker screen and drives it from the state stream of an activity-scoped
 * AppCheckerViewModel. Tapping continue logs an analytics event. It then either starts a quick
 * scan, if the view model reports premium access, or navigates to the premium offer screen. Scan
 * states swap the pre-scan and scanning view groups, move the progress bar, and on completion
 * navigate to the result screen with the state's bundle. The system back and the back button both
 * pop the navigation stack.
 */
package solbetix.trumpvpn.ui.scan

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ka.trumpvpn.R
import app.ui.binding.FragmentAppCheckerBinding
import solbetix.trumpvpn.extensions.navigateTo
import solbetix.trumpvpn.extensions.viewLifecycleAware
import solbetix.trumpvpn.models.AnalyticsEvent
import solbetix.trumpvpn.models.seedEvent
import solbetix.trumpvpn.ui.scan.AppCheckerViewModel.ScanState

class AppCheckerFragment : Fragment(R.layout.fragment_app_checker) {

	private val binding by viewLifecycleAware {
		FragmentAppCheckerBinding.bind(requireView())
	}
	/**
	 * Scoped to the activity, so scan state is shared with other fragments of that activity.
	 */
	private val viewModel by viewModels<AppCheckerViewModel>({ requireActivity() })

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registered with this fragment as owner, so the callback is active only while the
		// fragment's lifecycle is.
		activity?.onBackPressedDispatcher?.addCallback(
			this,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					findNavController().popBackStack()
				}
			})
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Observed with viewLifecycleOwner because binding is tied to the view lifecycle.
		viewModel.uiEvents.observe(viewLifecycleOwner, ::handleUiState)
		binding.backBtn.setOnClickListener(::onBackClicked)
		binding.continueBtn.setOnClickListener(::onCheckClicked)
	}

	private fun handleUiState(state: ScanState) {
		when (state) {
			is ScanState.Idle -> {}

			is ScanState.Scanning -> {
				binding.gpScan.visibility = View.VISIBLE
				binding.gpBefore.visibility = View.GONE
				binding.scanAnim.playAnimation()
			}

			is ScanState.Progress -> {
				// Max is set before progress so the new progress isn't clamped to an older,
				// smaller max.
				binding.progressBar.max = state.total
				binding.progressBar.progress = state.progress
			}

			is ScanState.Finished -> {
				binding.scanAnim.cancelAnimation()
				navigateTo(R.id.action_appChecker_to_result, true, state.bundle)
			}

			is ScanState.Failed -> {
				// Restores the pre-scan group so the user can tap continue again.
				binding.gpScan.visibility = View.GONE
				binding.gpBefore.visibility = View.VISIBLE
				Toast.makeText(context, state.msg, Toast.LENGTH_SHORT).show()
			}
		}
	}

	private fun onBackClicked(view: View) = findNavController().popBackStack()

	private fun onCheckClicked(view: View) {
		val ctx = requireContext()
		// Logged on every tap, before the premium check decides the path.
		ctx.seedEvent(AnalyticsEvent.M_CHECKER_CHECK_CLICK)
		if (viewModel.hasPremiumAccess())
			viewModel.startQuickScan()
		else
			navigateTo(R.id.action_app_checker_to_premiumOfferFragment)
	}
}
