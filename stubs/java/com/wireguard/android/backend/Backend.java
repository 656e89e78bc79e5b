// Stand-in for wireguard-android's Backend (com.wireguard.android:tunnel is not served).
package com.wireguard.android.backend;

import com.wireguard.config.Config;

public interface Backend {
    Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) throws Exception;
}
