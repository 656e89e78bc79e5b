// Stand-in for wireguard-android's WgQuickBackend (kernel WireGuard through a root shell, a device: not rebuilt). No kernel support here.
package com.wireguard.android.backend;

import android.content.Context;
import com.wireguard.android.util.RootShell;
import com.wireguard.android.util.ToolsInstaller;
import com.wireguard.config.Config;

public final class WgQuickBackend implements Backend {
    public WgQuickBackend(final Context context, final RootShell rootShell, final ToolsInstaller toolsInstaller) {
    }

    public static boolean hasKernelSupport() {
        return false;
    }

    public void setMultipleTunnels(final boolean on) {
    }

    @Override
    public Tunnel.State setState(final Tunnel tunnel, final Tunnel.State state, final Config config) {
        throw new UnsupportedOperationException("No kernel WireGuard in this stand-in");
    }
}
