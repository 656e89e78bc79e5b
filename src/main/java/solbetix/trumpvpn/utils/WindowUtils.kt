/*
 * Looks up Android system dimension resources by name and sets the status bar colour together with
 * a matching icon appearance. getNavigationBarHeight reads the platform navigation_bar_height
 * dimension through getDimenPixelSize. applyStatusBarColor writes to the given window only when
 * its colour differs from the current one.
 */
package solbetix.trumpvpn.utils

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.WindowInsetsControllerCompat

object WindowUtils {
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun getDimenPixelSize(resources: Resources, dimen: String): Int {
        // getIdentifier returns 0 for an unknown name, so a missing resource yields 0 pixels
        // instead of an exception.
        val resourceId = resources.getIdentifier(dimen, "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    fun getNavigationBarHeight(resources: Resources) = getDimenPixelSize(
        resources,
        "navigation_bar_height"
    )

    fun applyStatusBarColor(window: Window, @ColorInt color: Int, isLightStatus: Boolean) {
        // Only do stuff when color is changed.
        if (window.statusBarColor != color) {
            window.statusBarColor = color
            // A light status bar gets dark icons.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightStatus
        }
    }
}
