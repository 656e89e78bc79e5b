package com.selbelia.iapservice.models

import com.android.billingclient.api.BillingClient.SkuType

enum class PurchaseType { SUBS, INAPP, UNKNOWN }

/**
 * Maps a purchase type to its billing SKU type, or null when the type is unknown.
 */
fun PurchaseType.toSKUType(): String? {
  // The when is used as a value, so a new PurchaseType must be mapped here before it compiles.
  return when (this) {
    PurchaseType.SUBS -> SkuType.SUBS
    PurchaseType.INAPP -> SkuType.INAPP
    PurchaseType.UNKNOWN -> null
  }
}
