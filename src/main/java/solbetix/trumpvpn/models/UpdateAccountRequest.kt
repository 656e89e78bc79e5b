/*
 * Carries one duration value for an account update request.
 */
package solbetix.trumpvpn.models

class UpdateAccountRequest(
    val duration: Int
)
