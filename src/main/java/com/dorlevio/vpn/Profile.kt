/*
 * Holds a profile's display name, an untyped payload and an identifier.
 */
package com.dorlevio.vpn

data class Profile(
    var mName: String,
    var profile: Any,
    var id: String
)
