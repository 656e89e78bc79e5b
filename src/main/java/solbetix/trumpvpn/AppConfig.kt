package solbetix.trumpvpn

object AppConfig {
    /** V-mode treats every user as subscribed; it stays off in this app. */
    const val V_MODE = false
}
