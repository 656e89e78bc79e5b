/*
 * Wraps exactly one Account under the property named data.
 */
package solbetix.trumpvpn.models

data class AccountResponse(
    val data : Account
)
