package connection

import android.content.Context
import solbetix.trumpvpn.models.Server
import solbetix.trumpvpn.models.Vpn
import solbetix.trumpvpn.models.VpnState
import solbetix.trumpvpn.view.ConnectWay

/**
 * The one connection holder: the connect way and server (with its config) last published by the
 * connect screen or updated by an auto-connect, and the Vpn whose state tells if it is connected.
 */
object ConnectionState {
    @Volatile
    private var vpn: Vpn? = null

    @Volatile
    private var connection: Pair<ConnectWay, Pair<Server, String>?>? = null

    fun init(context: Context, vpn: Vpn?) {
        this.vpn = vpn
    }

    fun connection(): Pair<ConnectWay, Pair<Server, String>?>? = connection

    /** The connection, only when it names a server. */
    fun current(): Pair<ConnectWay, Pair<Server, String>>? =
        connection?.let { (way, server) -> server?.let { way to it } }

    fun isConnected(): Boolean = VpnState.map(vpn?.getState() ?: "") == VpnState.CONNECTED

    fun publish(connection: Pair<ConnectWay, Pair<Server, String>?>) {
        this.connection = connection
    }

    fun update(connection: Pair<ConnectWay, Pair<Server, String>>?) {
        this.connection = connection
    }
}
