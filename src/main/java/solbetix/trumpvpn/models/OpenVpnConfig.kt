/*
 * Pairs one OpenVPN port with its protocol name for a server.
 */
package solbetix.trumpvpn.models

data class OpenVpnConfig(
    val port: Int,
    val proto: String
)
