/*
 * Receives the outcome of a purchase flow: either the completed Purchase, or an error with a flag
 * telling whether the user cancelled.
 */
package com.selbelia.iapservice.interfaces;

import com.android.billingclient.api.Purchase;
import com.selbelia.iapservice.models.PurchasesError;

import androidx.annotation.NonNull;

public interface MakePurchaseListener {
    void onCompleted(@NonNull Purchase purchase);

    void onError(@NonNull PurchasesError error, boolean userCancelled);
}
