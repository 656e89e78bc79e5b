/*
 * Key built from a mime type, a modification time and an orientation. The digest bytes, equals and
 * hashCode all use these same three fields.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class MediaStoreSignature implements Key {
    private final long dateModified;
    private final int orientation;
    @NonNull
    private final String mimeType;

    public MediaStoreSignature(@Nullable String mimeType, long dateModified, int orientation) {
        // A null mime type becomes "", so null and empty give equal keys and later calls never
        // dereference null.
        this.mimeType = mimeType == null ? "" : mimeType;
        this.dateModified = dateModified;
        this.orientation = orientation;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The 12 bytes hold the 8-byte long followed by the 4-byte int, big-endian by ByteBuffer's
        // default. The mime type's CHARSET bytes are added after them.
        ByteBuffer data = ByteBuffer.allocate(12);
        data.putLong(this.dateModified).putInt(this.orientation);
        messageDigest.update(data.array());
        messageDigest.update(this.mimeType.getBytes(CHARSET));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            MediaStoreSignature that = (MediaStoreSignature) o;
            if (this.dateModified != that.dateModified) {
                return false;
            }
            if (this.orientation != that.orientation) {
                return false;
            }
            return this.mimeType.equals(that.mimeType);
        }
        return false;
    }

    public int hashCode() {
        int result = this.mimeType.hashCode();
        long j = this.dateModified;
        // Example: mime "" (hash 0), dateModified 1 and orientation 90 give (0*31 + 1)*31 + 90 =
        // 121. The long's two halves are XORed into one int.
        return ((result * 31) + ((int) (j ^ (j >>> 32)))) * 31 + this.orientation;
    }
}
