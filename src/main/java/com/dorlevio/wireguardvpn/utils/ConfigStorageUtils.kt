package com.dorlevio.wireguardvpn.utils

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dorlevio.wireguardvpn.manager.WireGuardManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** wg-quick texts by tunnel name, in the "settings" DataStore that WireGuardManager opens. */
object ConfigStorageUtils {
    private const val PREFIX = "config_"

    private fun key(name: String) = stringPreferencesKey(PREFIX + name)

    /** The stored text, or "" when none is stored. */
    fun read(name: String): Flow<String> =
        WireGuardManager.getPreferencesDataStore().data.map { it[key(name)] ?: "" }

    suspend fun write(name: String, content: String) {
        WireGuardManager.getPreferencesDataStore().edit { it[key(name)] = content }
    }

    /** Names that hold a non-empty text. */
    suspend fun list(): Set<String> =
        WireGuardManager.getPreferencesDataStore().data.first().asMap()
            .filter { (k, v) -> k.name.startsWith(PREFIX) && (v as? String).orEmpty().isNotEmpty() }
            .keys.map { it.name.removePrefix(PREFIX) }.toSet()
}
