/*
 * Holds the list of servers under a single data field.
 */
package solbetix.trumpvpn.models

import java.io.Serializable
import java.util.ArrayList

data class Servers(
    val data: ArrayList<Server>
) : Serializable
