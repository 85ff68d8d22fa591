/*
 * Loads typed configuration by key, trying the Remote Config string first and a bundled asset
 * named after the key next, then parsing the JSON with the stored serializer. Parsed results are
 * cached per key. Only the serializer constructor sets the serializer, context, IO dispatcher and
 * map that getConfig and readAssetFile cast to.
 */
package com.unity3d.scar.adapter.common

import android.content.Context
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import config.RemoteConfigHolder
import remoteconfig.RemoteConfigHelper
import kotlinx.serialization.KSerializer as Serializer
import jm.AdUtils

abstract class RemoteConfigSource<T> : ConfigProvider<T> {

    @JvmField
    val cache: Serializable

    @JvmField
    val instanceId: Any?

    @JvmField
    var config: Any? = null

    @JvmField
    var context: Any? = null

    /**
     * Stores the four strings in the shared fields; the cache then holds a String.
     */
    constructor(name: String, adTypeName: String, adUnitId: String, adInstanceId: String) {
        this.config = name
        this.cache = adTypeName
        this.context = adUnitId
        this.instanceId = adInstanceId
    }

    constructor(serializer: Serializer<T>) {
        val context: Context = AdUtils.getContext()
        val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        this.config = serializer
        this.context = context
        this.instanceId = ioDispatcher
        // Concurrent map so lookups and inserts from several coroutines can share one cache.
        this.cache = ConcurrentHashMap<String, T>()
    }

    open suspend fun getConfig(key: String): T? {
        @Suppress("UNCHECKED_CAST")
        val configCache = cache as ConcurrentHashMap<String, T>
        // A cached value returns without any remote or asset read.
        configCache[key]?.let { return it }

        var json = RemoteConfigHelper.getString(key, "")
        if (json.isBlank()) {
            Logger.d("No config found in Remote Config for $key, trying assets")
            json = readAssetFile(key)
        }

        if (json.isBlank()) {
            Logger.w("Configuration not found in Remote Config or assets: $key")
            return null
        }

        // Parse errors are logged and give null, and a failed key is not cached, so the next call
        // tries again.
        return runCatching {
            val parser = RemoteConfigHolder.parser
            val parsed: T = parser.parse<T>(json, config as Serializer<T>)
            parsed
        }
            .onFailure { Logger.e(it, "Config failed for $key") }
            .getOrNull()?.also { configCache[key] = it }
    }

    open suspend fun readAssetFile(key: String): String {
        val assetPath = "$key.json"
        return try {
            // File reading runs on the stored IO dispatcher, off the caller's thread.
            withContext(instanceId as CoroutineDispatcher) {
                (context as Context).assets.open(assetPath)
                    .bufferedReader()
                    .use { it.readText() }
            }
        } catch (e: IOException) {
            Logger.d("No asset file found for $key at path $assetPath")
            ""
        } catch (e: Exception) {
            Logger.e(e, "Error reading asset file for $key")
            ""
        }
    }

    abstract fun handleResult(statusCode: String, message: String)

    /**
     * Returns null unless a subclass overrides it.
     */
    open suspend fun loadDefault(): T? {
        return null
    }
}
