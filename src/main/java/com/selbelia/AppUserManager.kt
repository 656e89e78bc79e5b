package com.selbelia

/**
 * The app user id that the SDK's requests carry (none until the app sets one), and the SDK's debug
 * logging switch.
 */
class AppUserManager(val tokenHolder: TokenHolder) {

    @Volatile
    private var appUserId: String? = null

    fun setDebug(debug: Boolean) {
        Logger.setDebugEnabled(debug)
    }

    fun getAppUserId(): String? = appUserId

    fun setAppUserId(appUserId: String?) {
        this.appUserId = appUserId
    }
}
