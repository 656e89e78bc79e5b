// Stand-in for wireguard-android's GoBackend (userspace WireGuard, a device: not rebuilt). It records which tunnel is up and tells the tunnel.
package com.wireguard.android.backend;

import android.content.Context;
import com.wireguard.config.Config;

public final class GoBackend implements Backend {
    public interface AlwaysOnCallback {
        void alwaysOnTriggered();
    }

    private static AlwaysOnCallback alwaysOnCallback;
    private Tunnel currentTunnel;

    public GoBackend(final Context context) {
    }

    public static void setAlwaysOnCallback(final AlwaysOnCallback cb) {
        alwaysOnCallback = cb;
    }

    /** One tunnel at a time: bringing one up takes the previous one down. */
    @Override
    public synchronized Tunnel.State setState(final Tunnel tunnel, final Tunnel.State state, final Config config) {
        if (state == Tunnel.State.UP) {
            if (config == null) throw new IllegalArgumentException("No config for " + tunnel.getName());
            if (currentTunnel != null && currentTunnel != tunnel) currentTunnel.onStateChange(Tunnel.State.DOWN);
            currentTunnel = tunnel;
        } else if (currentTunnel == tunnel) {
            currentTunnel = null;
        } else {
            return Tunnel.State.DOWN;
        }
        tunnel.onStateChange(state);
        return state;
    }

    /** The system's always-on VPN starting the service. */
    public static class VpnService extends android.net.VpnService {
        @Override
        public int onStartCommand(final android.content.Intent intent, final int flags, final int startId) {
            if (alwaysOnCallback != null) alwaysOnCallback.alwaysOnTriggered();
            return START_NOT_STICKY;
        }
    }
}
