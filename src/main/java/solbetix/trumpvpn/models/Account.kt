/*
 * Account id, user name and password; Gson maps userName to the JSON key "username".
 */
package solbetix.trumpvpn.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Account(
       val id: Int,
       @SerializedName("username")
       val userName: String,
       val password: String
) : Serializable
