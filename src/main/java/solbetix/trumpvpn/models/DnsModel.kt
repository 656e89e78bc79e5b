/*
 * Holds one DNS lookup result for Gson, where JSON keys map onto properties with different names.
 */
package solbetix.trumpvpn.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key native fills city, and provider fills isp.
 */
data class DnsModel(
    @SerializedName("provider") val isp: String,
    @SerializedName("country") val country: String,
    @SerializedName("native") val city: String,
    @SerializedName("ip") val ip: String,
    @SerializedName("iso") val countryCode: String
) : Serializable
