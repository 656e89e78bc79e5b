package com.selbelia

import android.content.Context
import android.content.pm.PackageManager

/**
 * The app's own package facts, read from the package manager.
 */
object ContextUtils {
    /** The app's version name, or null when the package manager has none. */
    @JvmStatic
    fun getVersionName(context: Context): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
