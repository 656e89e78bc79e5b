package com.selbelia

import android.content.Context

/**
 * Logs config values that arrived, and keeps the SDK's one-time flags (such as first open).
 */
object AnalyticsLogger {
    private fun prefs() = AppEnvironment.application?.getSharedPreferences("appflow_analytics", Context.MODE_PRIVATE)

    @JvmStatic
    fun logEmpty(key: String) = Logger.debug("Analytics", "$key is empty")

    @JvmStatic
    fun logValue(key: String, value: String?) = Logger.debug("Analytics", "$key=$value")

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = prefs()?.getBoolean(key, default) ?: default

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        prefs()?.edit()?.putBoolean(key, value)?.apply()
    }
}
