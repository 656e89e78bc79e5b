// Stand-in for the Trustlook cloud-scan SDK's client (CloudScanClient and its Builder): instead of the cloud, it
// rates each installed non-system app on this device by the dangerous permissions it requests, one app per
// main-loop turn, calling the listener on the main thread.
package com.trustlook.sdk.cloudscan

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Handler
import android.os.Looper
import com.trustlook.sdk.data.AppInfo
import com.trustlook.sdk.data.Region

class CloudScanClient private constructor(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var running: CloudScanListener? = null

    class Builder(private val context: Context) {
        fun setRegion(region: Region) = this
        fun setConnectionTimeout(connectionTimeoutMs: Int) = this
        fun setSocketTimeout(socketTimeoutMs: Int) = this
        fun build() = CloudScanClient(context.applicationContext)
    }

    /** Quick scan of the installed apps outside the system image. */
    fun startQuickScan(listener: CloudScanListener) {
        running = listener
        handler.post {
            val pm = context.packageManager
            val apps = try {
                pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)
                    .filter { (it.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM == 0 }
            } catch (e: RuntimeException) {
                running = null
                return@post listener.onScanError(-1, e.message)
            }
            listener.onScanStarted()
            step(listener, pm, apps, mutableListOf())
        }
    }

    private fun step(listener: CloudScanListener, pm: PackageManager, apps: List<PackageInfo>, results: MutableList<AppInfo>) {
        if (running !== listener) return
        if (results.size == apps.size) {
            running = null
            return listener.onScanFinished(results)
        }
        val info = rate(pm, apps[results.size])
        results.add(info)
        listener.onScanProgress(results.size, apps.size, info)
        handler.post { step(listener, pm, apps, results) }
    }

    /** Two points for each dangerous permission requested, at most 10. */
    private fun rate(pm: PackageManager, app: PackageInfo): AppInfo {
        val risky = app.requestedPermissions.orEmpty().filter { name ->
            try {
                pm.getPermissionInfo(name, 0).protectionLevel and PermissionInfo.PROTECTION_MASK_BASE ==
                    PermissionInfo.PROTECTION_DANGEROUS
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }.map { it.substringAfterLast('.') }
        val label = app.applicationInfo?.loadLabel(pm)?.toString() ?: app.packageName
        return AppInfo(
            app.packageName, label, minOf(10, 2 * risky.size),
            listOf("android", if (risky.isEmpty()) "clean" else "privacy"),
            listOf(app.packageName, risky.joinToString().ifEmpty { "none" })
        )
    }

    /** Cancels a running scan; the listener hears onScanCanceled. */
    fun cancelScan() {
        running?.let { running = null; it.onScanCanceled() }
    }
}
