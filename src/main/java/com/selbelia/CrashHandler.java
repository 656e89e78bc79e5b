/*
 * Installs itself as the process-wide default uncaught-exception handler when constructed. Each
 * crash is first reported synchronously through CrashEventSender and then passed to the handler
 * that was installed before it.
 */
package com.selbelia;

import android.content.Context;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	public Thread.UncaughtExceptionHandler defaultHandler;
	public Context context;

	public CrashHandler(Context context) {
		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		new CrashEventSender().sendEvent("fatal_crash",Logger.stackTraceToString(ex),null, Tracker.performanceCallback);

		defaultHandler.uncaughtException(thread, ex);
	}
}
