/*
 * Keeps one process-wide manager that connects a WireGuard backend, a TunnelManager and a
 * preferences DataStore to the app's VPN notification service and to in-app state broadcasts.
 * Constructing an instance registers it as the companion singleton. onCreate then builds the
 * shell, installer, tunnel manager and DataStore, and picks a backend on the IO dispatcher,
 * completing the deferred that awaitBackend waits on. start, stop, pause and resume move the
 * current tunnel up or down through TunnelManager and track the result in isStopped. Companion
 * getters throw until an instance exists, and the lateinit fields stay unset until onCreate runs.
 */
package com.dorlevio.wireguardvpn.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorlevio.vpn.VpnEngine
import com.dorlevio.wireguardvpn.VpnNotification
import com.dorlevio.wireguardvpn.model.Tunnel
import com.dorlevio.wireguardvpn.model.configStore.RemoteConfigStore
import com.dorlevio.wireguardvpn.model.viewmodel.InterfaceModel
import com.dorlevio.wireguardvpn.model.viewmodel.PeerModel
import com.dorlevio.wireguardvpn.model.viewmodel.TunnelProfile
import com.dorlevio.wireguardvpn.utils.ConfigStorageUtils
import com.wireguard.android.backend.Backend
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel.State as TunnelState
import com.wireguard.android.backend.WgQuickBackend
import com.wireguard.android.util.RootShell
import com.wireguard.android.util.ToolsInstaller
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import solbetix.trumpvpn.utils.ElapsedTimeTicker

@SuppressLint("StaticFieldLeak")
class WireGuardManager(var context: Context, var scope: CoroutineScope) {

    companion object {
        /**
         * Every construction overwrites this, so the most recently constructed manager is the one
         * all companion accessors return.
         */
        private lateinit var self: WireGuardManager
        const val TAG = "WireGuardManager"
        const val commonInterfaceName = "common_interface"

        @JvmStatic
        fun getInstance(): WireGuardManager {
            // Throws if no instance has been constructed yet.
            return self
        }

        @JvmStatic
        suspend fun awaitBackend(): Backend {
            // Suspends until onCreate's background job completes the deferred; if backend
            // selection throws, the error is only logged and the deferred stays incomplete.
            return getInstance().backendDeferred.await()
        }

        fun getScope(): CoroutineScope {
            return getInstance().scope
        }


        @JvmStatic
        fun getPreferencesDataStore(): DataStore<Preferences> {
            return getInstance().preferencesDataStore
        }

        @JvmStatic
        fun getTunnelManager(): TunnelManager {
            return getInstance().tunnelManager
        }

        @JvmStatic
        fun init(context: Context, scope: CoroutineScope) {
            val manager = WireGuardManager(context, scope)
            // onCreate must run before getTunnelManager or getPreferencesDataStore is called,
            // since both read lateinit fields that it sets.
            manager.onCreate()
        }
    }

    init {
        self = this
    }

    var isStopped = false
    private var backend: Backend? = null
    /**
     * Lets callers wait for the backend that onCreate chooses asynchronously.
     */
    private val backendDeferred = CompletableDeferred<Backend>()
    private lateinit var rootShell: RootShell
    private lateinit var toolsInstaller: ToolsInstaller
    private lateinit var tunnelManager: TunnelManager
    private lateinit var preferencesDataStore: DataStore<Preferences>
    /**
     * Holds the last string passed to broadcastState and is empty before the first broadcast.
     */
    var state = ""
    private fun startNotification(context: Context, name: String) {
        val packageName = context.packageName
        val intent = Intent(context, VpnNotification::class.java)

        // Extra keys are prefixed with the package name; both profile values are sent empty, so
        // only the name extra carries data.
        intent.putExtra("$packageName.profileUUID", "")
        intent.putExtra("$packageName.profileVersion", "")
        intent.putExtra("name", name)

        // From Android O, a service started from the background must be launched through
        // startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.startForegroundService(intent)
        else
            context.startService(intent)
    }

    // Uses the kernel backend when it is available, otherwise falls back to GoBackend
    private fun determineBackend(): Backend {
        var bk: Backend? = null
        if (WgQuickBackend.hasKernelSupport()) {
            // A failure here, such as the root shell not starting, is swallowed and leaves bk
            // null, which selects GoBackend below.
            try {
                rootShell.start()
                val wgQuickBackend = WgQuickBackend(context, rootShell, toolsInstaller)
                // Limits the kernel backend to one active tunnel at a time.
                wgQuickBackend.setMultipleTunnels(false)
                bk = wgQuickBackend
            } catch (ignored: Exception) {
            }
        }
        if (bk == null) {
            bk = GoBackend(context)
            // When the system triggers always-on VPN, the saved tunnel state is restored in the
            // manager's scope.
            GoBackend.setAlwaysOnCallback {
                scope.launch {
                    getTunnelManager().restoreState(true)
                }
            }
            Log.i(TAG, "init GoBackend success")
        }
        return bk
    }


    suspend fun resume() {
        val tunnel = tunnelManager.getCurrentTunnel() ?: return
        runCatching {
            // Failures are swallowed, and isStopped is cleared only if raising the tunnel
            // succeeded.
            tunnelManager.setTunnelState(tunnel, TunnelState.UP)
            isStopped = false
        }
    }

    fun broadcastState(state: String) {
        this.state = state
        // Only CONNECTED and DISCONNECTED affect the ticker; other states such as CONNECTING leave
        // it unchanged.
        if (state == "CONNECTED") ElapsedTimeTicker.start()
        if (state == "DISCONNECTED") ElapsedTimeTicker.stop()
        val intent = Intent(VpnEngine.STATE_CHANGE_ACTION)
        intent.putExtra(VpnEngine.STATE_EXTRA, state)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    suspend fun start(tunnel: Tunnel) {
        runCatching {
            broadcastState("CONNECTING")
            // Shows CONNECTING for two seconds before the tunnel is raised. Cancellation during
            // the delay is caught here and ends start DISCONNECTED.
            delay(2000)
        }.onFailure {
            broadcastState("DISCONNECTED")
            return@start
        }
        // If raising the tunnel fails, the state goes back to DISCONNECTED and no notification
        // service is started.
        runCatching {
            tunnelManager.setTunnelState(tunnel, TunnelState.UP)
        }.onFailure {
            broadcastState("DISCONNECTED")
            return@start
        }
        runCatching {
            startNotification(context, tunnel.name)
            isStopped = false
        }
    }
    suspend fun stop(){
        val tunnel = tunnelManager.getCurrentTunnel() ?: return
        runCatching {
            tunnelManager.setTunnelState(tunnel, TunnelState.DOWN)
        }.onFailure {
            // A failed shutdown returns early, so the notification service keeps running and
            // isStopped is left unchanged.
            return@stop
        }
        runCatching {
            stopVpnService(context)
            isStopped = true
        }
    }
    fun stopVpnService(context: Context) {
        val intent = Intent(context, VpnNotification::class.java)
        intent.setAction(VpnEngine.ACTION_STOP)
        context.stopService(intent)
    }

    suspend fun commonInterfaceConfigExist(): Boolean {
        val s = ConfigStorageUtils.read(commonInterfaceName).first()
        // Takes only the current stored value; any non-empty string counts as an existing common
        // interface.
        return s.isNotEmpty()
    }

    suspend fun saveConfig(config: InterfaceModel, name: String = commonInterfaceName) {
        val profile = TunnelProfile()
        profile.interfaceConfig = config
        // With the default name, this writes the shared interface that renderConfig later reads.
        tunnelManager.createTunnel(name, profile.toConfig())
    }

    fun onCreate() {
        rootShell = RootShell(context)
        toolsInstaller = ToolsInstaller(context, rootShell)
        tunnelManager = TunnelManager(RemoteConfigStore(context))
        preferencesDataStore = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }
        scope.launch(Dispatchers.IO) {
            runCatching {
                backend = determineBackend()
                // The !! cannot fail because backend was assigned on the line above.
                backendDeferred.complete(backend!!)
            }.onFailure {
                Log.e(TAG, Log.getStackTraceString(it))
            }
        }
    }


    /**
     * Unlike stop, pause leaves the notification service running and only takes the tunnel down.
     */
    suspend fun pause() {
        val tunnel = tunnelManager.getCurrentTunnel() ?: return
        runCatching {
            tunnelManager.setTunnelState(tunnel, TunnelState.DOWN)
            isStopped = true
        }
    }

    suspend fun renderConfig(name: String, peer: PeerModel): Tunnel {
        // Reloads the tunnels first, so the map reflects the stored configs before the common
        // interface is looked up.
        tunnelManager.loadTunnels()
        val tunnelMap = tunnelManager.getTunnelMap()
        val commonInterfaceTunnel = tunnelMap[commonInterfaceName]
        val profile = TunnelProfile()
        profile.interfaceConfig =
            InterfaceModel(commonInterfaceTunnel?.config!!.`interface`)
        profile.peers.add(peer)
        // The result combines the shared interface with a single peer, and the tunnel starts DOWN
        // until start raises it.
        return Tunnel(
            name,
            tunnelManager,
            profile.toConfig(),
            TunnelState.DOWN
        )
    }
}
