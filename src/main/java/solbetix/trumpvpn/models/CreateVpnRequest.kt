/*
 * Request body whose credentials default to the AppPrefs values read each time an instance is
 * built.
 */
package solbetix.trumpvpn.models

import solbetix.trumpvpn.utils.AppPrefs
import com.google.gson.annotations.SerializedName

/**
 * Gson writes userName under the JSON key username; duration defaults to 36 and devices to 1.
 */
class CreateVpnRequest(
    @SerializedName("username")
    val userName: String = AppPrefs.username,
    val password: String = AppPrefs.password,
    val duration : Int = 36,
    val devices : Int = 1
)
