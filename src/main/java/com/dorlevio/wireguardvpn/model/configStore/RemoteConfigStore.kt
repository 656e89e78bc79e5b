/*
 * Implements ConfigStore on top of ConfigStorageUtils, keeping each config as wg-quick text under
 * its name. Saving turns the config into text with toWgQuick and writes it. Loading takes the
 * first value from the read flow and parses it back into a Config. Deletion writes an empty
 * string, which load then reports as null.
 */
package com.dorlevio.wireguardvpn.model.configStore

import android.content.Context
import android.util.Log
import com.dorlevio.wireguardvpn.utils.ConfigStorageUtils
import com.wireguard.config.BadConfigException
import com.wireguard.config.Config
import kotlinx.coroutines.flow.first
import java.io.ByteArrayInputStream
import java.io.IOException

class RemoteConfigStore(private val context:Context):ConfigStore {
    override suspend fun create(name: String, config: Config): Config {
        save(name, config)
        return config
    }

    @Throws(BadConfigException::class, IOException::class)
    override suspend fun load(name: String): Config? {
        // first() suspends until the flow emits once and ignores any later emissions.
        val content = ConfigStorageUtils.read(name).first()
        if (content.isNotEmpty()) {
            return Config.parse(ByteArrayInputStream(content.toByteArray()))
        } else {
            return null
        }
    }

    override suspend fun save(name: String, config: Config): Config {
        val content = config.toWgQuick()
        Log.i("remote","config is saved")
        ConfigStorageUtils.write(name,content)
        return config
    }

    override suspend fun list(): Set<String> = ConfigStorageUtils.list()

    override suspend fun delete(name: String) {
        // An empty entry stands for a deleted config, so a later load of this name returns null.
        ConfigStorageUtils.write(name, "")
    }

    override suspend fun rename(name: String, replacement: String) {
        TODO("Not yet implemented")
    }
}
