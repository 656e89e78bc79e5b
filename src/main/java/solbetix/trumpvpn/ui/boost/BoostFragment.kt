/*
 * Runs a memory boost screen. On each new view it asks the shared BoostViewModel to re-emit its
 * cleared flag, and the observer then either plays the scan or shows the finished result. The scan
 * records memory figures, and the end of its animation starts the boost, which asks the system to
 * kill background processes of third-party packages while a second animation counts up a
 * percentage. When the boost animation ends, the flag is posted as true, which drives the cleaned
 * view, and the discount screen opens if the subscription view model allows it. Going back resets
 * the flag so the next visit scans again.
 */
package solbetix.trumpvpn.ui.boost

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ka.trumpvpn.R
import app.ui.binding.FragmentBoostBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import solbetix.trumpvpn.extensions.navigateTo
import solbetix.trumpvpn.ui.subscription.SubscriptionViewModel
import solbetix.trumpvpn.utils.SystemInfo
import kotlin.math.abs

class BoostFragment : Fragment(R.layout.fragment_boost) {

    /**
     * Set by clearMemory and cancelled in onDestroyView, so the kill loop is stopped along with
     * the view.
     */
    private var memoryJob: Job? = null
    private var binding: FragmentBoostBinding? = null
    private val requireBinding: FragmentBoostBinding get() = binding!!

    /**
     * Both view models are scoped to the activity, so their state outlives this fragment and is
     * shared with other screens in it.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()
    private val boostViewModel: BoostViewModel by activityViewModels()

    // Kept in the activity's view model, so a recreated fragment still has the scan's figure.
    private var memoryBefore: Long
        get() = boostViewModel.memoryBefore
        set(value) { boostViewModel.memoryBefore = value }

    private fun clearMemory() {
        // A null activity gives a null manager, and the loop below then kills nothing.
        val am = activity?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val list = SystemInfo.getThirdPartyPackages(requireContext())

        // Runs on the main thread, and the loop has no suspension points, so once started it runs
        // to the end; cancelling only prevents it if the job has not been dispatched yet.
        memoryJob = CoroutineScope(Dispatchers.Main).launch {
            list.forEach { pkg ->
                am?.killBackgroundProcesses(pkg)
            }
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
        // Resetting to false makes the refresh in the next onViewCreated emit false, so a later
        // visit starts from the scan.
        boostViewModel.resetCleared()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so system back goes through
        // navigateBack, including the reset, only while this fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBoostBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        memoryJob?.cancel()
        // Runs before onDestroy nulls binding, so requireBinding is still set here when the
        // animations are stopped. Cancelling also ends an animation, so the listeners go first:
        // a leaving view must neither start a boost nor navigate again.
        requireBinding.boostAnim.removeAllAnimatorListeners()
        requireBinding.boostAnim.cancelAnimation()
        requireBinding.scanAnim.removeAllAnimatorListeners()
        requireBinding.scanAnim.cancelAnimation()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.backBtn.setOnClickListener { navigateBack() }
        boostViewModel.clearedLiveData.observe(viewLifecycleOwner) {
            onMemoryCleared(it)
        }
        subscriptionViewModel.checkDiscountEligibility()

        // Must come after the observer is registered: it posts the current flag, or false when
        // none is set yet, so the new view always gets a value to render.
        boostViewModel.refresh()
    }

    private fun onMemoryCleared(cleared: Boolean) {
        if (cleared) showCleaned() else showScan()
    }

    private fun startBoost() {
        requireBinding.scanGroup.visibility = View.INVISIBLE
        requireBinding.boostGroup.visibility = View.VISIBLE
        clearMemory()

        requireBinding.boostAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // postValue delivers later on the main thread, and the observer then runs
                // showCleaned, which compares against the memoryBefore recorded during the scan.
                boostViewModel.clearedLiveData.postValue(true)
                navigateToDiscount()
            }
        })
        // An animatedFraction of 0.456 shows 45%, since toInt truncates.
        requireBinding.boostAnim.addAnimatorUpdateListener { valueAnimator: ValueAnimator ->
            requireBinding.percentageTips.text = ("${(valueAnimator.animatedFraction * 100).toInt()}%")
        }

        requireBinding.boostAnim.playAnimation()
    }

    private fun navigateToDiscount() {
        // Comparing with true also treats a null flag as no discount, which leaves the cleaned
        // view in place.
        if (subscriptionViewModel.discountFlag.value == true) {
            navigateTo(R.id.action_boostFragment_to_discountFragment, false)
        }
    }

    private fun showCleaned() {
        requireBinding.boostGroup.visibility = View.INVISIBLE
        requireBinding.optimizedGroup.visibility = View.VISIBLE
        requireBinding.scanGroup.visibility = View.GONE
        val memoryAfter = SystemInfo.getMemoryData(requireContext())
        // For example, 1,000 MB before and 1,300 MB after shows 300 MB; abs keeps the figure
        // positive if available memory dropped instead.
        val formatMemory = SystemInfo.formatSize(abs(memoryBefore - memoryAfter.availableMemory))
        requireBinding.cleanTips.text =
            formatMemory + " " + getString(R.string.memory_releaseds)
    }

    private fun showScan() {
        Log.i("show","showScan")
        requireBinding.scanAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The end of the scan is what starts the boost.
                startBoost()
            }
        })
        requireBinding.scanGroup.visibility = View.VISIBLE
        requireBinding.scanAnim.playAnimation()
        updateMemoryUsage()
    }

    private fun updateMemoryUsage() {
        val memoryData = SystemInfo.getMemoryData(requireContext())
        // Saved as the baseline that showCleaned later compares with.
        this.memoryBefore = memoryData.availableMemory
        val percentage =
            if (memoryData.totalMemory > 0) (memoryData.totalMemory - memoryData.availableMemory) * 100 / memoryData.totalMemory else 0L
        requireBinding.memoryTips.text =
            "$percentage% ${getString(R.string.memory_usage)}"
        requireBinding.usageTips.text =
            "${SystemInfo.formatSize(memoryData.availableMemory)}/${
                SystemInfo.formatSize(
                    memoryData.totalMemory
                )
            }"
    }
}
