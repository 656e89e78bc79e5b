/*
 * Runs a cloud scan of installed apps and turns each scan callback into a ScanState event on
 * uiEvents. startQuickScan emits Scanning and then gives the client a fresh ScanCallbackListener,
 * which posts Progress, Failed or Finished events. A Finished event carries a Bundle holding the
 * results as JSON and the elapsed milliseconds. restoreResults reads such a Bundle back, sorts the
 * apps by score and counts them into an AppChecker for checkerResult, and publishes the list on
 * scanResults. Elapsed time comes from scanStartTime, which is shared state that onScanStarted
 * must set before onScanFinished reads it.
 */
package solbetix.trumpvpn.ui.scan

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorlevio.vpn.JsonUtils
import com.squareup.moshi.Types
import com.trustlook.sdk.cloudscan.CloudScanClient
import com.trustlook.sdk.cloudscan.CloudScanListener
import com.trustlook.sdk.data.AppInfo
import com.trustlook.sdk.data.Region
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import solbetix.trumpvpn.models.AppChecker
import solbetix.trumpvpn.utils.AppPrefs
import solbetix.trumpvpn.utils.SingleEventLiveData

class AppCheckerViewModel (var app: Application) : AndroidViewModel(app) {
    /**
     * Progress carries the count of apps done and the total count, both as the SDK reports them.
     */
    sealed class ScanState {
        object Idle : ScanState()
        object Scanning : ScanState()
        class Progress(val progress: Int, val total: Int) : ScanState()
        class Finished(val bundle: Bundle) : ScanState()
        class Failed(val msg: String) : ScanState()
    }

    companion object {
        const val DATA_KEY = "data"
        const val SCAN_TIME_KEY = "scan_time"
    }

    var uiEvents = SingleEventLiveData<ScanState>()
    var checkerResult = MutableLiveData<AppChecker>()
    var scanResults: MutableStateFlow<List<AppInfo>> = MutableStateFlow(listOf())
    var scanStartTime = 0L
    /**
     * Built on first use, by startQuickScan or stopScan, so calling stopScan before any scan still
     * builds a client just to cancel it. Both timeouts are in milliseconds.
     */
    private val cloudScanClient by lazy {
        CloudScanClient.Builder(app)
            .setRegion(Region.INTL)
            .setConnectionTimeout(30000)
            .setSocketTimeout(30000)
            .build()
    }

    /**
     * A new listener is made for each scan, and it keeps a strong reference to the ViewModel. Its
     * callbacks use setValue, so they must be delivered on the main thread.
     */
    private class ScanCallbackListener(
        private val viewModel: AppCheckerViewModel
    ) : CloudScanListener() {

        override fun onScanProgress(progressCount: Int, totalCount: Int, res: AppInfo?) {
            viewModel.uiEvents.setValue(ScanState.Progress(progressCount, totalCount))
        }

        override fun onScanStarted() {
            // Elapsed scan time in onScanFinished is measured from this timestamp. If this callback
            // never runs first, scanStartTime keeps its previous value, which starts at 0.
            viewModel.scanStartTime = System.currentTimeMillis()
        }

        override fun onScanError(code: Int, msg: String?) {
            viewModel.uiEvents.setValue(ScanState.Failed(msg ?: ""))
        }

        /**
         * A null result posts no event at all, so the UI stays in its last state.
         */
        override fun onScanFinished(result: MutableList<AppInfo>?) {
            result?.also { res ->
                val adapter = JsonUtils.moshi.adapter(List::class.java)
                val bundle = bundleOf(
                    DATA_KEY to JsonUtils.toJson(adapter, res, ""),
                    SCAN_TIME_KEY to System.currentTimeMillis() - viewModel.scanStartTime
                )
                viewModel.uiEvents.setValue(ScanState.Finished(bundle))
            }
        }

        override fun onScanInterrupt() {
            viewModel.uiEvents.setValue(ScanState.Failed("onScanInterrupt"))
        }

        override fun onScanCanceled() {
            viewModel.uiEvents.setValue(ScanState.Failed("onScanCanceled"))
        }
    }

    fun stopScan() {
        cloudScanClient.cancelScan()
    }


    fun restoreResults(arguments: Bundle) {
        // A Bundle without DATA_KEY yields an empty string, so nothing is restored. A missing
        // SCAN_TIME_KEY reads as 0.
        val paramsStr = arguments.getString(DATA_KEY, "")
        val scanTime = arguments.getLong(SCAN_TIME_KEY)
        if (paramsStr.isNotEmpty()) {
            val adapter = JsonUtils.moshi.adapter<MutableList<AppInfo>?>(
                Types.newParameterizedType(
                    MutableList::class.java,
                    AppInfo::class.java
                )
            )

            // A parse error is printed and turned into null instead of being thrown.
            val results = try {
                adapter.fromJson(paramsStr)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }?.sortedByDescending { it.score }
            var highRisk = 0
            var midRisk = 0
            var lowRisk = 0
            // Scores 8..10 count as high risk, 6..7 as medium, the rest as low
            results?.forEach {
                // For example, scores 9, 7 and 3 give one app in each tier, and a score below 0 or
                // above 10 also counts as low.
                when (it.score) {
                    in 8..10 -> highRisk++
                    in 6..7 -> midRisk++
                    else -> lowRisk++
                }
            }

            val checker = AppChecker(
                results?.size ?: 0,
                0,
                highRisk,
                midRisk,
                lowRisk,
                scanTime
            )

            checkerResult.setValue(checker)
            scanResults.value = results!!
        }
    }

    fun hasPremiumAccess(): Boolean {
        return AppPrefs.isSubscribed
    }

    fun startQuickScan() {
        // viewModelScope runs on the main dispatcher, so setValue is allowed here, and Scanning is
        // posted before the client can report progress.
        viewModelScope.launch {
            uiEvents.setValue(ScanState.Scanning)
            cloudScanClient.startQuickScan(ScanCallbackListener(this@AppCheckerViewModel))
        }
    }

}
