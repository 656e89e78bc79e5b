/*
 * Provides one shared Key that writes nothing into the digest, so adding it leaves a disk cache
 * key unchanged.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    /**
     * equals is not overridden, so equality is identity; the private constructor keeps this the
     * only instance.
     */
    private static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    private EmptySignature() {
    }

    @NonNull
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
