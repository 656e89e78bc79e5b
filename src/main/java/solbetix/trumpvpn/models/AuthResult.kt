/*
 * Holds an account record with token, plan, expiry and paid flags, plus active sessions against
 * the allowed session count.
 */
package solbetix.trumpvpn.models

/**
 * Only email has a default (null), so every other field must be passed.
 */
data class AuthResult(
    var ApiToken: String,
    var active: Boolean,
    var activeSessions: List<ActiveSession>,
    var allowLogin: Boolean,
    var auth: Boolean,
    var email: String?=null,
    var expired: Boolean,
    var expiry_date: String,
    var is_paid: Boolean,
    var loggedInSessions: Int,
    var plan: String,
    var timestamp: Int,
    var totalSessionsAllowed: Int
)
