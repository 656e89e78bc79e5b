/*
 * Reads installer and device facts as plain strings.
 */
package com.selbelia

import android.app.Application
import android.os.Build

object DeviceUtils {
    /** The store that installed the app, or "" when unknown. */
    @JvmStatic
    fun getAppSource(application: Application): String =
        application.packageManager.getInstallerPackageName(application.packageName) ?: ""

    @JvmStatic
    fun getDeviceInfo(application: Application): String {
        // Shaped as "MANUFACTURER MODEL; Android RELEASE (SDK_INT); WIDTHxHEIGHT". The pixel sizes
        // come from the current display metrics, so they follow the current orientation.
        val metrics = application.resources.displayMetrics
        return "${Build.MANUFACTURER} ${Build.MODEL}; Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT}); " +
            "${metrics.widthPixels}x${metrics.heightPixels}"
    }
}
