// Stand-in for com.zhpan.indicator.option.IndicatorOptions (zhpanvip viewpagerindicator, not served): the options the app sets.
package com.zhpan.indicator.option

class IndicatorOptions {
    var sliderGap = 0f
    var sliderWidth = 0f
}
