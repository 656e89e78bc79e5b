package com.dorlevio.wireguardvpn.model.configStore

import com.wireguard.config.Config

/**
 * Optional hooking interface for callers to persist configs in their own way.
 */
interface ConfigStore {

    @Throws(Exception::class)
    suspend fun create(name: String, config: Config): Config

    /**
     * A null result means nothing usable is stored under the name.
     */
    @Throws(Exception::class)
    suspend fun load(name: String): Config?

    @Throws(Exception::class)
    suspend fun save(name: String, config: Config): Config

    /**
     * Returns the names of the stored configs.
     */
    suspend fun list(): Set<String>

    @Throws(Exception::class)
    suspend fun delete(name: String)

    @Throws(Exception::class)
    suspend fun rename(name: String, replacement: String)

}
