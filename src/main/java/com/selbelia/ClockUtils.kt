package com.selbelia

import java.util.Date
import java.util.Locale
import java.util.TimeZone

object ClockUtils {
    /** The short name of the default time zone now, e.g. "CET" or "CEST". */
    @JvmStatic
    fun getTimezoneAbbreviation(): String {
        val tz = TimeZone.getDefault()
        return tz.getDisplayName(tz.inDaylightTime(Date()), TimeZone.SHORT, Locale.US)
    }

    /** Milliseconds since the epoch. */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
