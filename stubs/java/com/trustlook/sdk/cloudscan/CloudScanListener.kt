// Stand-in for the Trustlook cloud-scan SDK's scan listener (CloudScanListener).
package com.trustlook.sdk.cloudscan

import com.trustlook.sdk.data.AppInfo

abstract class CloudScanListener {
    /** Canceled by cancelScan. */
    abstract fun onScanCanceled()
    /** Error, with a code and message. */
    abstract fun onScanError(code: Int, msg: String?)
    /** Finished, with every app's result. */
    abstract fun onScanFinished(result: MutableList<AppInfo>?)
    /** Interrupted. */
    abstract fun onScanInterrupt()
    /** Progress: apps done, apps in all, the last app's result. */
    abstract fun onScanProgress(progressCount: Int, totalCount: Int, res: AppInfo?)
    /** Started. */
    abstract fun onScanStarted()
}
