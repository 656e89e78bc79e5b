/*
 * Helpers on Context that turn a store price string into a per-month or per-week label, and that
 * read the subscription purchase history from Google Play Billing. Each billing call builds its
 * own BillingClient and connects if it is not ready. It then runs one of the two private queries,
 * both of which read the SUBS history and pass the result to the optional callback.
 */
package solbetix.trumpvpn.extensions

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.ka.trumpvpn.R

fun Context.formatPricePerMonth(price: String, monthCount: Int = 12): String {
    // Strips everything but digits and dots to parse the amount. For example, "$59.99" gives
    // 59.99, and its text "59.99" is replaced in the price by 59.99 / 12 formatted by
    // formatTwoDecimals, so the currency sign stays.
    val value = price.filter { it.isDigit() || it == '.' }.toDoubleOrNull()
        ?: return getString(R.string.per_month)
    // Any exception while filling the string resource yields the literal "Unknown price".
    return try {
        getString(R.string.per_month, price.replace(value.toString(), (value / monthCount).formatTwoDecimals()))
    } catch (_: Exception) {
        "Unknown price"
    }
}

fun Context.formatPricePerMonthAlt(price: String, monthCount: Int = 12): String {
    val value = price.filter { it.isDigit() || it == '.' }.toDoubleOrNull()
        ?: return getString(R.string.per_month2)
    return try {
        getString(R.string.per_month2, price.replace(value.toString(), (value / monthCount).formatTwoDecimals()))
    } catch (_: Exception) {
        "Unknown price"
    }
}

/**
 * Same steps as the monthly variants, but divides by the caller's week count and fills the week
 * string resource.
 */
fun Context.formatPricePerWeek(price: String, weeksCount: Int): String {
    val value = price.filter { it.isDigit() || it == '.' }.toDoubleOrNull()
        ?: return getString(R.string.week)
    return try {
        getString(R.string.week, price.replace(value.toString(), (value / weeksCount).formatTwoDecimals()))
    } catch (_: Exception) {
        "Unknown price"
    }
}

fun Context.isSubscribed(sku: String, callback: ((isNotSubscribed: Boolean) -> Unit)? = null) {
    val client = BillingClient.newBuilder(this)
        .setListener { _, _ -> }
        .enablePendingPurchases()
        .build()

    // When setup returns anything other than OK, the callback gets false and no history query
    // runs.
    if (client.isReady) {
        client.querySubscription(callback, sku)
    } else {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if(billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    client.querySubscription(callback, sku)
                } else {
                    callback?.invoke(false)
                }
            }

            override fun onBillingServiceDisconnected() {

            }
        })
    }
}

fun Context.fetchPurchaseHistory(callback: ((purchases: List<PurchaseHistoryRecord?>?) -> Unit)? = null) {
    val client = BillingClient.newBuilder(this)
        .setListener { _, _ -> }
        .enablePendingPurchases()
        .build()

    if(client.isReady) {
        client.queryPurchaseHistoryList(callback)
    } else {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On failed setup the callback gets null rather than an empty list.
                if(billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    client.queryPurchaseHistoryList(callback)
                } else {
                    callback?.invoke(null)
                }
            }
            override fun onBillingServiceDisconnected() {

            }
        })
    }
}

// Reports true when the SKU does not appear in the subscription purchase history
private fun BillingClient.querySubscription(callback: ((isNotSubscribed: Boolean) -> Unit)?, sku: String) {
    // A null history list counts as no match, so the callback gets true; the billing result code
    // is not checked.
    queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
        callback?.invoke(!(purchases?.flatMap { it.skus }?.contains(sku) ?: false))
    }
}

private fun BillingClient.queryPurchaseHistoryList(callback: ((purchases: List<PurchaseHistoryRecord?>?) -> Unit)?) {
    // Passes the subscription history list, which may be null, straight to the callback.
    queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
        callback?.invoke(purchases)
    }
}
