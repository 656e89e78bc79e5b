package com.selbelia.iapservice.models

/**
 * The purchase token of the subscription that a purchase replaces.
 */
class UpgradeInfo(val oldPurchaseToken: String)
