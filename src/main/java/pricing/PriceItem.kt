package pricing

import com.android.billingclient.api.SkuDetails
import solbetix.trumpvpn.models.AnalyticsEvent

/**
 * One plan of a price layout. successEvent is the success AnalyticsEvent (onboarding plans) or the
 * click and success pair (offer plans).
 */
class PriceItem(
    val title: String,
    val price: String,
    val save: String,
    var selected: Boolean,
    val skuDetails: SkuDetails?,
    val successEvent: Any,
    val highlighted: Boolean = false
) {
    val period: String get() = title

    @Suppress("UNCHECKED_CAST")
    val events: Pair<AnalyticsEvent, AnalyticsEvent>?
        get() = successEvent as? Pair<AnalyticsEvent, AnalyticsEvent>
}
