/*
 * Mutable record of a device flag, Details, a last-use string and a token id.
 */
package solbetix.trumpvpn.models

data class ActiveSession(
        var currentDevice: Boolean,
        var details : Details,
        var last_used_at: String,
        var tokenId: Int
)
