/*
 * Mutable tallies total, invalid, malware, pua and benign plus a Long scanTime, all defaulting to
 * zero.
 */
package solbetix.trumpvpn.models

data class AppChecker(
    var total: Int = 0,
    var invalid: Int = 0,
    var malware: Int = 0,
    var pua: Int = 0,
    var benign: Int = 0,
    var scanTime: Long = 0
)
