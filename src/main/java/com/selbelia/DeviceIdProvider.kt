package com.selbelia

import android.content.Context
import java.util.UUID

/**
 * An id for this installation: made once, then kept in the SDK's preferences.
 */
class DeviceIdProvider(private val context: Context) {

    fun getId(): UUID {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY, null)?.let { return UUID.fromString(it) }
        return UUID.randomUUID().also { prefs.edit().putString(KEY, it.toString()).apply() }
    }

    private companion object {
        const val PREFS = "appflow_sdk"
        const val KEY = "device_id"
    }
}
