/*
 * Four mode flags: by default only off is true and the rest are false.
 */
package solbetix.trumpvpn.models

data class AutoConfig(
    var alwaysOn: Boolean = false,
    var unsecured: Boolean = false,
    var disconnect: Boolean = false,
    var off: Boolean = true
)
