/*
 * Plain holder of three required strings, id, name and type, with no defaults.
 */
package solbetix.trumpvpn.models

data class Details(
    var id: String,
    var name: String,
    var type: String
)
