// Stand-in for com.zhpan.indicator.option.IndicatorOptions (zhpanvip viewpagerindicator, not served): the options the app sets.
package com.zhpan.indicator.option

class IndicatorOptions {
    var slideMode = 0
    var indicatorStyle = 0
    var sliderGap = 0f
    var sliderWidth = 0f
    var normalSliderColor = 0xFFCCCCCC.toInt()
    var checkedSliderColor = 0xFF666666.toInt()

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        normalSliderColor = normalColor
        checkedSliderColor = checkedColor
    }
}
