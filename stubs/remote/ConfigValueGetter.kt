// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is fetched, so every read falls back to the defaults the code passes.
package remote

import config.ConfigValue

/** Value lookup over the active and default config caches (ConfigGetParameterHandler). */
class ConfigValueGetter {
    val activeCache = ConfigCache()
    val defaultsCache = ConfigCache()

    val primary: ConfigCache get() = activeCache
    val fallback: ConfigCache get() = defaultsCache

    fun notifyListeners(key: String, container: ConfigContainer?) {}

    /** Neither cache holds a value, so every key reports the static source and an empty value. */
    fun getValue(key: String): ConfigValue {
        activeCache.getContainer()?.configs?.optString(key, null)?.let { return ConfigValue(it, ConfigValue.VALUE_SOURCE_REMOTE) }
        defaultsCache.getContainer()?.configs?.optString(key, null)?.let { return ConfigValue(it, ConfigValue.VALUE_SOURCE_DEFAULT) }
        return ConfigValue("", ConfigValue.VALUE_SOURCE_STATIC)
    }
}
