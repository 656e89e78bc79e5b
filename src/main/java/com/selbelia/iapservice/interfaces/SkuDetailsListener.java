/*
 * Receives Play Billing SkuDetails in a map keyed by string, or a PurchasesError when the lookup
 * fails.
 */
package com.selbelia.iapservice.interfaces;

import com.android.billingclient.api.SkuDetails;
import com.selbelia.iapservice.models.PurchasesError;

import androidx.annotation.NonNull;

import java.util.HashMap;

public interface SkuDetailsListener {
    void onReceived(@NonNull HashMap<String, SkuDetails> skuDetailsMap);

    void onError(@NonNull PurchasesError error);
}
