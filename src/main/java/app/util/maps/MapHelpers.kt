/*
 * Private inline map helpers that wrap getOrDefault and conditional remove by casting the
 * receiver.
 */
package app.util.maps

import kotlin.SinceKotlin

@SinceKotlin("1.2")
private inline fun <K,V> Map<out K, V>.getOrDefaultValue(key: K, defaultValue: V): V {
    @Suppress("CAST_NEVER_SUCCEEDS", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    return (this as java.util.Map<K, V>).getOrDefault(key, defaultValue)
}

@SinceKotlin("1.2")
private inline fun <K,V> MutableMap<out K, out V>.removeEntry(key: K, value: V): Boolean {
    // Removes only when the key maps to that value, and returns whether it did.
    @Suppress("UNCHECKED_CAST")
    return (this as MutableMap<K, V>).remove(key, value)
}
