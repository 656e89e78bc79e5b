/*
 * Receives updated subscriber info, which the annotation marks as never null.
 */
package com.selbelia.iapservice.interfaces;

import iap.IapIap;

import androidx.annotation.NonNull;

public interface UpdatedPurchaserInfoListener {
    void onReceived(@NonNull IapIap.Subscriber purchaserInfo);
}
