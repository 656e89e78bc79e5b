package com.selbelia.iapservice.interfaces;

import com.selbelia.iapservice.models.PurchaserInfo;

import androidx.annotation.NonNull;

/**
 * Single callback that receives updated PurchaserInfo, marked non-null.
 */
public interface UpdatedPurchaserInfoListener {
    void onReceived(@NonNull PurchaserInfo purchaserInfo);
}
