// Stand-in for com.zhpan.indicator.IndicatorView (zhpanvip viewpagerindicator, not served): one dot per page, the current one in the checked colour.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.option.IndicatorOptions

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var options = IndicatorOptions()
    private var pageSize = 0
    private var currentPosition = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setIndicatorOptions(options: IndicatorOptions) {
        this.options = options
        invalidate()
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        pageSize = viewPager.adapter?.itemCount ?: 0
        currentPosition = viewPager.currentItem
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageSize = viewPager.adapter?.itemCount ?: 0
                currentPosition = position
                invalidate()
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (pageSize == 0) return
        // Radius comes from the view height, and slideMode, indicatorStyle and sliderWidth go
        // unused, unlike the library, which sizes, shapes and animates its sliders from them.
        val radius = height / 2f
        val step = 2 * radius + options.sliderGap
        val start = (width - (pageSize * step - options.sliderGap)) / 2 + radius
        for (i in 0 until pageSize) {
            paint.color = if (i == currentPosition) options.checkedSliderColor else options.normalSliderColor
            canvas.drawCircle(start + i * step, radius, radius, paint)
        }
    }
}
