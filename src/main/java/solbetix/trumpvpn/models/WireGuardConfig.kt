/*
 * Gson-parsed WireGuard peer settings; Vpn builds its peer from the first entry.
 */
package solbetix.trumpvpn.models

import com.google.gson.annotations.SerializedName

data class WireGuardConfig(
    @field:SerializedName("PublicKey")
    val publicKey: String,

    @field:SerializedName("AllowedIPs")
    val allowedIp: String,

    val port: Int,
)
