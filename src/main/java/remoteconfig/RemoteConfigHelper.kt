/*
 * Wraps a lazily built RemoteConfigClient in static helpers that trigger a fetch and read typed
 * values. fetchConfig chains an ID task, the fetch, a success mapper and a config callback, each
 * on its own executor. Every getter first suspends in hasRemoteValue, which waits on pendingJob
 * while fetched is false and then on ConfigLock.lock. A getter reads the client only when that
 * call returns false; otherwise, or when the read throws, it returns the caller's default.
 */
package remoteconfig

import callbacks.FetchResultCallback
import configstore.ConfigStore
import configstore.FetchHandler
import continuations.FetchContinuation
import continuations.FetchFailureListener
import dispatch.ConstantInvoker
import dispatch.UnaryInvoker
import executors.DirectExecutor
import kotlinx.coroutines.Job as SingularInstance
import kf.ListenerAdapter as SuccessListenerAdapter
import locks.ConfigLock
import logging.Logger2
import mappers.SuccessMapper
import org.json.JSONException
import remote.ConfigCallback
import remote.RemoteConfigClient
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

object RemoteConfigHelper {
    /**
     * Built on the first getConfig call; lazy's default synchronized mode gives every caller the
     * same instance.
     */
    @JvmField
    val configLazy = lazy(ConstantInvoker(12))

    @JvmField
    var pendingJob: SingularInstance? = null

    @JvmField
    val fetched = AtomicBoolean(false)

    @JvmStatic
    fun fetchConfig(cacheRefreshSeconds: Int, result: FetchResultCallback) {
        val config = getConfig()
        val _fetcher = config.fetchHandler
        // The stored minimum fetch interval, or the handler's default when none is saved, is
        // passed to the fetch continuation as the cache expiration.
        val cacheExpirationInSeconds = _fetcher.metadata.preferences.getLong(
            "minimum_fetch_interval_in_seconds",
            FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL
        )
        // Copying into a new HashMap keeps the fetch-type header out of the handler's own header
        // map.
        val customHeaders: MutableMap<String, String> = HashMap(
            _fetcher.customHeaders
        )
        customHeaders["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        val task = _fetcher.idProvider.getIdTask()
            .continueWithTask(_fetcher.executor, FetchContinuation(_fetcher, cacheExpirationInSeconds, customHeaders))
            .onSuccessTask(DirectExecutor.INSTANCE, SuccessMapper(13))
            .onSuccessTask(
                config.executor,
                ConfigCallback(
                    config
                )
            )
        // cacheRefreshSeconds and result reach only the failure listener; the success path does
        // not use result.
        task.addOnSuccessListener(
            SuccessListenerAdapter(UnaryInvoker(16), 20)
        ).addOnFailureListener(FetchFailureListener(cacheRefreshSeconds, result))
    }

    @JvmStatic
    fun getConfig(): RemoteConfigClient {
        return configLazy.value as RemoteConfigClient
    }

    suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return if (hasRemoteValue(key)) {
            defaultValue
        } else {
            runCatching {
                getConfig().getBoolean(key)
            }.onFailure {
                Logger2.log.error(it, "getBoolean fetch failed for key=$key")
            }.getOrDefault(defaultValue)
        }
    }

    /**
     * Looks the key up in the active cache, then in the defaults cache; an active hit notifies
     * listeners. A value found in neither logs a missing value and yields 0L, not defaultValue.
     * For example, a key absent everywhere with defaultValue 5 returns 0.
     */
    suspend fun getLong(key: String, defaultValue: Long): Long {
        return if (hasRemoteValue(key)) {
            defaultValue
        } else {
            runCatching {
                val getter = getConfig().valueGetter
                val namespace = getter.activeCache
                val activeContainer = namespace.getContainer()
                var defaultsValue: Long? = null
                val activeValue = if (activeContainer != null) {
                    try {
                        activeContainer.configs.getLong(key)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    null
                }
                if (activeValue != null) {
                    getter.notifyListeners(key, namespace.getContainer())
                    activeValue as Long
                } else {
                    val defaultsContainer = getter.defaultsCache.getContainer()
                    if (defaultsContainer != null) {
                        try {
                            defaultsValue = defaultsContainer.configs.getLong(key)
                        } catch (e: JSONException) {
                            // A missing key falls through to the zero default below.
                        }
                    }
                    defaultsValue ?: run {
                        ConfigStore.logMissingValue(key, "Long")
                        0L
                    }
                }
            }.onFailure {
                Logger2.log.error(it, "getLong fetch failed for key=$key")
            }.getOrDefault(defaultValue)
        }
    }

    /**
     * Follows the same active-then-defaults order as getLong, but a value missing from both caches
     * becomes an empty string, which the blank check then replaces with defaultValue; a
     * whitespace-only value such as "  " or a thrown read also returns defaultValue.
     */
    suspend fun getString(key: String, defaultValue: String): String {
        if (hasRemoteValue(key)) {
            return defaultValue
        } else {
            val result = runCatching {
                val getter = getConfig().valueGetter
                val namespace = getter.activeCache
                val activeValue = ConfigStore.getStringFromCache(namespace, key)
                if (activeValue != null) {
                    getter.notifyListeners(key, namespace.getContainer())
                    activeValue
                } else {
                    ConfigStore.getStringFromCache(getter.defaultsCache, key) ?: run {
                        ConfigStore.logMissingValue(key, "String")
                        ""
                    }
                }
            }.onFailure {
                Logger2.log.error(it, "getString fetch failed for key=$key")
            }.getOrNull()
            if (result != null) {
                if (!result.isEmpty() && !result.isBlank()) {
                    return result
                }
                return defaultValue
            }
        }
        return defaultValue
    }

    /**
     * Waits for the pending fetch until the first one has finished, then returns true
     * unless the key's value source is 2; callers then fall back to their default.
     */
    suspend fun hasRemoteValue(key: String): Boolean {
        // Waits for pendingJob only while no fetch is marked finished; if pendingJob is null it
        // does not wait at all.
        if (!fetched.get()) {
            pendingJob?.join()
        }
        // The empty block only acquires and releases ConfigLock.lock, so it blocks until any
        // thread holding that lock lets go before values are read.
        synchronized(ConfigLock.lock) {}
        val config = getConfig()
        return config.valueGetter.getValue(key).source != 2
    }
}
