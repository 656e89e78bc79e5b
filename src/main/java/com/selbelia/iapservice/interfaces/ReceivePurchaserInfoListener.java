/*
 * Receives subscriber info from the IAP service as IapIap.Subscriber, or a PurchasesError on
 * failure.
 */
package com.selbelia.iapservice.interfaces;

import com.selbelia.iapservice.models.PurchasesError;

import androidx.annotation.NonNull;

import iap.IapIap;

public interface ReceivePurchaserInfoListener {
    void onError(@NonNull PurchasesError error);

    void onReceived(IapIap.Subscriber purchaserInfo);
}
