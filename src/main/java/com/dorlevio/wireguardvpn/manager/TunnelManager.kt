package com.dorlevio.wireguardvpn.manager

import com.dorlevio.wireguardvpn.model.Tunnel
import com.dorlevio.wireguardvpn.model.configStore.ConfigStore
import com.wireguard.android.backend.Tunnel.State as TunnelState
import com.wireguard.config.Config

/**
 * Tunnels by name, their stored configs, and the tunnel last brought up. Each state change the
 * backend reports is broadcast as CONNECTED or DISCONNECTED.
 */
class TunnelManager(private val configStore: ConfigStore) {
    private val tunnels = LinkedHashMap<String, Tunnel>()
    private var currentTunnel: Tunnel? = null

    fun getTunnelMap(): Map<String, Tunnel> = tunnels

    suspend fun getCurrentTunnel(): Tunnel? = currentTunnel

    /** Stores the config under the name, replacing any tunnel of that name. */
    suspend fun createTunnel(name: String, config: Config): Tunnel {
        configStore.create(name, config)
        return Tunnel(name, this, config, TunnelState.DOWN).also { tunnels[name] = it }
    }

    suspend fun loadTunnels() {
        for (name in configStore.list()) {
            val config = configStore.load(name) ?: continue
            tunnels[name]?.let { it.config = config } ?: run { tunnels[name] = Tunnel(name, this, config, TunnelState.DOWN) }
        }
    }

    suspend fun setTunnelState(tunnel: Tunnel, state: TunnelState): TunnelState =
        WireGuardManager.awaitBackend().setState(tunnel, state, tunnel.config)

    /** Brings the last tunnel up again if it was up, or in any case when forced. */
    suspend fun restoreState(force: Boolean) {
        val tunnel = currentTunnel ?: return
        if (force || tunnel.state == TunnelState.UP) setTunnelState(tunnel, TunnelState.UP)
    }

    fun onTunnelStateChanged(tunnel: Tunnel, state: TunnelState) {
        if (state == TunnelState.UP) currentTunnel = tunnel
        WireGuardManager.getInstance().broadcastState(if (state == TunnelState.UP) "CONNECTED" else "DISCONNECTED")
    }
}
