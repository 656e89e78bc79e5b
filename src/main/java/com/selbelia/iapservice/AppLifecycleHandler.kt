/*
 * Forwards lifecycle events to the delegate: ON_STOP becomes onAppBackgrounded and ON_START
 * becomes onAppForegrounded. Events arrive only after this observer is added to a lifecycle.
 */
package com.selbelia.iapservice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppLifecycleHandler(
    @JvmField val lifecycleDelegate: LifecycleDelegate
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        lifecycleDelegate.onAppBackgrounded()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        lifecycleDelegate.onAppForegrounded()
    }
}
