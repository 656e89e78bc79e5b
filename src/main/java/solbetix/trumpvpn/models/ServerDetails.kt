/*
 * Pairs a message string with the server configuration held in data.
 */
package solbetix.trumpvpn.models

import java.io.Serializable

data class ServerDetails(
    val message: String,
    val data: ServerConfig
) : Serializable
