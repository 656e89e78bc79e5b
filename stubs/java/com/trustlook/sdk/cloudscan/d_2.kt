// Stand-in for the Trustlook cloud-scan SDK's scan listener (CloudScanListener).
package com.trustlook.sdk.cloudscan

import e6.b_2

abstract class d_2 {
    /** Canceled by cancelScan. */
    abstract fun a()
    /** Error, with a code and message. */
    abstract fun b(code: Int, msg: String?)
    /** Finished, with every app's result. */
    abstract fun c(result: MutableList<b_2>?)
    /** Interrupted. */
    abstract fun d()
    /** Progress: apps done, apps in all, the last app's result. */
    abstract fun e(progressCount: Int, totalCount: Int, res: b_2?)
    /** Started. */
    abstract fun f()
}
