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
import e6.b_2
import e6.i_2

class c_2 private constructor(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var running: d_2? = null

    class a_2(private val context: Context) {
        fun e(region: i_2) = this
        fun d(connectionTimeoutMs: Int) = this
        fun f(socketTimeoutMs: Int) = this
        fun c() = c_2(context.applicationContext)
    }

    /** Quick scan of the installed apps outside the system image. */
    fun X(listener: d_2) {
        running = listener
        handler.post {
            val pm = context.packageManager
            val apps = try {
                pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)
                    .filter { (it.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM == 0 }
            } catch (e: RuntimeException) {
                running = null
                return@post listener.b(-1, e.message)
            }
            listener.f()
            step(listener, pm, apps, mutableListOf())
        }
    }

    private fun step(listener: d_2, pm: PackageManager, apps: List<PackageInfo>, results: MutableList<b_2>) {
        if (running !== listener) return
        if (results.size == apps.size) {
            running = null
            return listener.c(results)
        }
        val info = rate(pm, apps[results.size])
        results.add(info)
        listener.e(results.size, apps.size, info)
        handler.post { step(listener, pm, apps, results) }
    }

    /** Two points for each dangerous permission requested, at most 10. */
    private fun rate(pm: PackageManager, app: PackageInfo): b_2 {
        val risky = app.requestedPermissions.orEmpty().filter { name ->
            try {
                pm.getPermissionInfo(name, 0).protectionLevel and PermissionInfo.PROTECTION_MASK_BASE ==
                    PermissionInfo.PROTECTION_DANGEROUS
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }.map { it.substringAfterLast('.') }
        val label = app.applicationInfo?.loadLabel(pm)?.toString() ?: app.packageName
        return b_2(
            app.packageName, label, minOf(10, 2 * risky.size),
            listOf("android", if (risky.isEmpty()) "clean" else "privacy"),
            listOf(app.packageName, risky.joinToString().ifEmpty { "none" })
        )
    }

    /** Cancels a running scan; the listener hears a(). */
    fun J() {
        running?.let { running = null; it.a() }
    }
}
