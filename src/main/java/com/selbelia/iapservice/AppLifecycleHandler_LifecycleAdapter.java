/*
 * Routes lifecycle events to AppLifecycleHandler: ON_START calls onMoveToForeground, ON_STOP calls
 * onMoveToBackground, and every other event does nothing. When a MethodCallsLogger is given, a
 * method runs only if approveCall allows it. The androidx lifecycle library uses this check so
 * that a method is not called twice for the same event.
 */
package com.selbelia.iapservice;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppLifecycleHandler_LifecycleAdapter implements GeneratedAdapter {
    public final AppLifecycleHandler handler;

    public AppLifecycleHandler_LifecycleAdapter(AppLifecycleHandler receiver) {
        this.handler = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The handler has no ON_ANY methods, so the onAny pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                this.handler.onMoveToForeground();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP && (!hasLogger || logger.approveCall("onMoveToBackground", 1))) {
            this.handler.onMoveToBackground();
        }
    }
}
