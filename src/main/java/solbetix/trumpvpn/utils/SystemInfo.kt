/*
 * Holds static helpers that read device information. One lists the names of installed non-system
 * packages, leaving out this app's own package. Another reads total and available RAM from
 * ActivityManager, scaled down by one million. A third prints such sizes as MB or GB.
 */
package solbetix.trumpvpn.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

import java.util.Locale

class SystemInfo {

    companion object {
        fun getThirdPartyPackages(context: Context): List<String> {
            val packageList = mutableListOf<String>()
            val packageName = context.packageName
            val installedPackages =
                context.packageManager.getInstalledPackages(0)
            for (installedPackage in installedPackages) {
                if (installedPackage.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0
                    && installedPackage.packageName != packageName
                ) {
                    packageList.add(installedPackage.packageName)
                }
            }
            return packageList
        }

        fun getMemoryData(context: Context): MemoryData {
            val activityManager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val mi = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(mi)

            // Dividing by 1000000 rather than 1048576 gives decimal megabytes; for example,
            // 4000000000 bytes becomes 4000.
            val total = mi.totalMem / 1000000
            val available = mi.availMem / 1000000

            return MemoryData(total, available)
        }

        fun formatSize(sizeM: Long): String {
            // Below 1000 prints whole MB; otherwise prints GB with one decimal in the default
            // locale, so 3500 gives 3.5GB.
            return if (sizeM < 1000) {
                sizeM.toString() + "MB"
            } else {
                "%1.1f".format(Locale.getDefault(), sizeM / 1000.0f) + "GB"
            }
        }
    }



}
