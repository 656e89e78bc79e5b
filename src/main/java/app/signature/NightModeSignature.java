/*
 * Key that pairs the app-version key with the night-mode bits of the current configuration, so the
 * same resource gets separate cache entries in day and night modes.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class NightModeSignature implements Key {
    private final Key keySignature;
    private final int uiMode;

    @NonNull
    public static Key of(@NonNull Context context) {
        Key keySignature = AppVersionSignature.obtain(context);
        // keep only the night-mode bits of the configuration
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new NightModeSignature(uiMode, keySignature);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.keySignature.updateDiskCacheKey(messageDigest);
        // The version key's bytes go in first, then the 4-byte uiMode, so the keys differ whenever
        // either part differs.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
    }

    public boolean equals(Object o) {
        if (!(o instanceof NightModeSignature)) {
            return false;
        }
        NightModeSignature nightModeSignature = (NightModeSignature) o;
        // Equality needs both the masked uiMode and the wrapped key to match, which agrees with
        // hashCode and with the digest.
        return this.uiMode == nightModeSignature.uiMode && this.keySignature.equals(nightModeSignature.keySignature);
    }

    public int hashCode() {
        return Util.hashCode(this.keySignature, this.uiMode);
    }

    /**
     * The constructor is private, so of is the only way to build one.
     */
    private NightModeSignature(int uiMode, Key keySignature) {
        this.uiMode = uiMode;
        this.keySignature = keySignature;
    }
}
