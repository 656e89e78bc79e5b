/*
 * Describes one product as the paywall page receives it in JSON. Only isActive can change, and a
 * completed purchase sets it.
 */
package com.selbelia.page.paywall

data class PaywallSkuDetail(
    val productId: String,
    val type: String,
    val title: String,
    val price: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val description: String,
    val subscriptionPeriod: String,
    val freeTrialPeriod: String,
    var isActive: Boolean
)
