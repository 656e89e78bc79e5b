/*
 * Serializable through Java serialization; both timestamp and frequent default to zero.
 */
package solbetix.trumpvpn.models

import java.io.Serializable

data class Config(
    var timestamp: Long = 0,
    var frequent: Int = 0
) : Serializable
