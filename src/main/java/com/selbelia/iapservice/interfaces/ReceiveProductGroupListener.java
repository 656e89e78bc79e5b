/*
 * Receives the result of a product group lookup. onReceived may be given null, and failures arrive
 * as a PurchasesError.
 */
package com.selbelia.iapservice.interfaces;

import com.selbelia.iapservice.models.ProductGroup;
import com.selbelia.iapservice.models.PurchasesError;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

public interface ReceiveProductGroupListener {
    void onError(@NonNull PurchasesError error);

    void onReceived(@Nullable ProductGroup productGroup);
}
