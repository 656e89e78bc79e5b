// Stand-in for wireguard-android's KeyFormatException (com.wireguard.android:tunnel is not served).
package com.wireguard.crypto;

public class KeyFormatException extends Exception {
    public KeyFormatException(final String message) {
        super(message);
    }
}
