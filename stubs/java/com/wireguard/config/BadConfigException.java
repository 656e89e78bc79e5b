// Stand-in for wireguard-android's BadConfigException (com.wireguard.android:tunnel is not served).
package com.wireguard.config;

public class BadConfigException extends Exception {
    public BadConfigException(final String message) {
        super(message);
    }
}
