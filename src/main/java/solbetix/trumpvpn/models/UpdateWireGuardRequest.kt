/*
 * Carries one public key string for a WireGuard update request.
 */
package solbetix.trumpvpn.models

data class UpdateWireGuardRequest(
    val publicKey: String
)
