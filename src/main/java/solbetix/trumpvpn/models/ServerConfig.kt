/*
 * Wraps one server's configuration as a single string.
 */
package solbetix.trumpvpn.models

data class ServerConfig(
    val config: String
)
