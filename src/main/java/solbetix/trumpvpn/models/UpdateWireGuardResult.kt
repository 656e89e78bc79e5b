package solbetix.trumpvpn.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * The annotated field names differ from the property names only in letter case.
 */
data class UpdateWireGuardResult(
    val state: String,

    @field:c_2("localIP")
    val localIp: String,

    val message: String,
)
