/*
 * Describes where the address in query is located, including coordinates in lat and lon.
 */
package solbetix.trumpvpn.models

import java.io.Serializable

data class IpModel(
    val country: String,
    val countryCode: String,
    val city: String,
    val isp: String,
    val query: String,
    val lat: Double,
    val lon: Double
) : Serializable
