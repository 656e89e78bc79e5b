/*
 * Reports whether a user-info upload succeeded, with a non-null message on failure.
 */
package com.selbelia.iapservice.interfaces;

import androidx.annotation.NonNull;

public interface UploadUserInfoListener {
    void onSuccess();
    void onFail(@NonNull String msg);
}
