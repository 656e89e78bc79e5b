// Stand-in for wireguard-android's RootShell (com.wireguard.android:tunnel is not served): no root here.
package com.wireguard.android.util;

import android.content.Context;

public final class RootShell {
    public RootShell(final Context context) {
    }

    public void start() throws Exception {
        throw new Exception("No root shell in this stand-in");
    }
}
