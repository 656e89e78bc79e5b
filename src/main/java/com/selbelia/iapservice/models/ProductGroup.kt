/*
 * Holds available packages keyed by string, each mapped to its SkuDetails.
 */
package com.selbelia.iapservice.models

import com.android.billingclient.api.SkuDetails

data class ProductGroup(
  val availablePackages: HashMap<String, SkuDetails>
)
