/*
 * Credentials default to AppPrefs values read at each construction; deviceDetails is required;
 * userName serializes as "username".
 */
package solbetix.trumpvpn.models

import solbetix.trumpvpn.utils.AppPrefs

import com.google.gson.annotations.SerializedName

data class AuthRequest(@SerializedName("username") val userName: String = AppPrefs.username,
                       val password: String = AppPrefs.password,
                       val deviceDetails: Details)
