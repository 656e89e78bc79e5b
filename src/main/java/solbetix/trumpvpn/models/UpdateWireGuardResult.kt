/*
 * Gson-parsed reply to a WireGuard update; localIp is read from the JSON key localIP.
 */
package solbetix.trumpvpn.models

import com.google.gson.annotations.SerializedName

data class UpdateWireGuardResult(
    val state: String,

    @field:SerializedName("localIP")
    val localIp: String,

    val message: String,
)
