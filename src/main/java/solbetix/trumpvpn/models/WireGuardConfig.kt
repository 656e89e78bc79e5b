package solbetix.trumpvpn.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * Vpn joins port to the server ip and passes allowedIp to the peer unchanged.
 */
data class WireGuardConfig(
    @field:c_2("PublicKey")
    val publicKey: String,

    @field:c_2("AllowedIPs")
    val allowedIp: String,

    val port: Int,
)
