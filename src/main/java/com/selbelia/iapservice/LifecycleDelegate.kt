package com.selbelia.iapservice

/**
 * Told by AppLifecycleHandler when the app's process goes to the background and comes back.
 */
interface LifecycleDelegate {
    fun onAppBackgrounded()

    fun onAppForegrounded()
}
