package com.dorlevio.vpn

/** Connection levels the notification shows. */
enum class ConnectionLevel {
    LEVEL_CONNECTED,
    LEVEL_VPNPAUSED,
    LEVEL_WAITING_FOR_USER_INPUT,
}
