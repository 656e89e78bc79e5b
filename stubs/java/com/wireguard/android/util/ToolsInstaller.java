// Stand-in for wireguard-android's ToolsInstaller (com.wireguard.android:tunnel is not served).
package com.wireguard.android.util;

import android.content.Context;

public final class ToolsInstaller {
    public ToolsInstaller(final Context context, final RootShell rootShell) {
    }
}
