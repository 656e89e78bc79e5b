/*
 * Size helpers for a page indicator: dp to pixels, and each slider's center and radius.
 */
package app.indicator

import android.content.res.Resources
import androidx.annotation.Px
import com.zhpan.indicator.option.IndicatorOptions

internal object IndicatorUtils {

    @JvmStatic
    @Px
    fun dpToPx(dpValue: Float): Int {
        val density: Float = Resources.getSystem().displayMetrics.density
        // The 0.5 rounds to nearest: 10 dp at density 2.625 is 26.25, giving 26 px.
        return (dpValue * density + 0.5f).toInt()
    }

    fun computeCenterX(indicatorOptions: IndicatorOptions, maxDiameter: Float, index: Int): Float {
        val sliderWidth: Float = indicatorOptions.sliderWidth
        // Slider index i starts i gap-plus-width steps in; with gap 8, width 10, diameter 12 and
        // index 2, this gives 42.
        return (indicatorOptions.sliderGap + sliderWidth) * index + maxDiameter / 2
    }

    fun computeRadius(maxDiameter: Float): Float {
        return maxDiameter / 2
    }
}
