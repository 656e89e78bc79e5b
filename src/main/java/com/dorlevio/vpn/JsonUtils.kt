package com.dorlevio.vpn

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The one Moshi instance, able to read and write Kotlin classes. */
object JsonUtils {
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /** The JSON of value, or default when the adapter can't write it. */
    fun <T> toJson(adapter: JsonAdapter<T>, value: T, default: String): String =
        try { adapter.toJson(value) } catch (e: Exception) { default }
}
