/*
 * Builds and caches one Glide Key per package name from the app's version code. obtain checks the
 * concurrent map first. On a miss, createSignature reads PackageInfo and wraps the version string
 * in an ObjectKey. clearCache empties the map, so the next obtain builds a fresh key.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AppVersionSignature {
    private static final String TAG = "AppVersionSignature";
    private static final ConcurrentMap<String, Key> signatures = new ConcurrentHashMap<>();

    private AppVersionSignature() {
    }

    @Nullable
    private static PackageInfo getPackageInfo(@NonNull Context context) {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
            return packageInfo;
        }
    }

    @NonNull
    private static String getVersionString(@Nullable PackageInfo info) {
        // If the package can't be resolved, a random UUID string is used instead, so each rebuild
        // yields a key equal to no earlier one. For a versionCode of 42, the string is "42".
        return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static Key obtain(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key signature = signatures.get(packageName);
        if (signature == null) {
            signature = createSignature(context);
            // Two threads may both miss and build keys. putIfAbsent keeps whichever was stored
            // first, and the other thread adopts it, so every caller for a package gets the same
            // instance.
            Key existing = signatures.putIfAbsent(packageName, signature);
            if (existing != null) {
                signature = existing;
            }
        }
        return signature;
    }

    @NonNull
    private static Key createSignature(@NonNull Context context) {
        return new ObjectKey(getVersionString(getPackageInfo(context)));
    }

    @VisibleForTesting
    public static void clearCache() {
        signatures.clear();
    }
}
