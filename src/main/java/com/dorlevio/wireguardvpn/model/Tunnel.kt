package com.dorlevio.wireguardvpn.model

import com.dorlevio.wireguardvpn.manager.TunnelManager
import com.wireguard.android.backend.Tunnel.State
import com.wireguard.config.Config

/**
 * A named config and its last known state; the backend reports state changes here, and the
 * manager hears of them.
 */
class Tunnel(
    private val tunnelName: String,
    private val manager: TunnelManager,
    var config: Config?,
    var state: State,
) : com.wireguard.android.backend.Tunnel {
    override fun getName(): String = tunnelName

    override fun onStateChange(newState: State) {
        state = newState
        manager.onTunnelStateChanged(this, newState)
    }
}
