// Stand-in for wireguard-android's Key (com.wireguard.android:tunnel is not served): a 32-byte Curve25519 key.
package com.wireguard.crypto;

import java.util.Arrays;
import java.util.Base64;

public final class Key {
    public static final int LENGTH = 32;
    private final byte[] key;

    Key(final byte[] key) {
        this.key = key.clone();
    }

    public static Key fromBase64(final String str) throws KeyFormatException {
        final byte[] bytes;
        try {
            // Unpadded 43-character text decodes here; wireguard-android requires exactly 44
            // characters ending in '='.
            bytes = Base64.getDecoder().decode(str);
        } catch (final IllegalArgumentException e) {
            throw new KeyFormatException("Key is not base64");
        }
        if (bytes.length != LENGTH) throw new KeyFormatException("Key is not " + LENGTH + " bytes");
        return new Key(bytes);
    }

    public byte[] getBytes() {
        return key.clone();
    }

    public String toBase64() {
        return Base64.getEncoder().encodeToString(key);
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof Key && Arrays.equals(key, ((Key) obj).key);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(key);
    }
}
