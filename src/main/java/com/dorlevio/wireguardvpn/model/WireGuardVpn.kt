package com.dorlevio.wireguardvpn.model

import android.content.Context
import com.dorlevio.vpn.VpnEngine
import com.dorlevio.wireguardvpn.manager.WireGuardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * WireGuard engine: the saved common interface plus the server's peer make a tunnel named after
 * the country, which WireGuardManager brings up. A config that can't be built ends DISCONNECTED.
 */
class WireGuardVpn(scope: CoroutineScope) : VpnEngine<Job>(scope) {
    private var job: Job? = null

    override fun getState(): String = WireGuardManager.getInstance().state

    override fun stop() {
        // A start still under way is cancelled, so the tunnel does not come up after the stop.
        job?.cancel()
        scope.launch { WireGuardManager.getInstance().stop() }
    }

    override fun connect(params: Any): Job = scope.launch {
        val config = params as WireGuardVpnConfig
        val manager = WireGuardManager.getInstance()
        runCatching { manager.renderConfig(config.country, config.peer) }
            .onSuccess { manager.start(it) }
            .onFailure { manager.broadcastState("DISCONNECTED") }
    }.also { job = it }

    override fun startVpn(context: Context, config: Any) {
        connect(config)
    }
}
