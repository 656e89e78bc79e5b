// Stand-in for wireguard-android's backend Tunnel (com.wireguard.android:tunnel is not served).
package com.wireguard.android.backend;

public interface Tunnel {
    enum State { DOWN, UP }

    String getName();

    void onStateChange(State newState);
}
