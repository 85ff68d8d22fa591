/*
 * Serves typed lookups over one shared Properties object, read once through a lazy delegate whose
 * initializer, ProviderFactory kind 0, loads it from the app assets. A non-null default is the
 * fallback for an absent key; with a null default, a missing or unparsable value throws
 * IllegalArgumentException.
 */
package config

import logging.Logger
import java.util.Properties

class JedyProperties {
    /**
     * The secondary constructor ignores the owner passed here, and the default lazy mode is
     * synchronized, so the file loads once.
     */
    private val lazyProperties: Lazy<Any> = lazy(ProviderFactory(this))

    init {
        synchronized(lock) {}
        Logger.instance.debug("Created JedyProperties")
    }

    fun getBoolean(key: String, default: Boolean?): Boolean {
        if (default != null) {
            val property = getProperties().getProperty(key, default.toString())
            // Any text other than true, in any letter case, yields false rather than an error.
            return property.toBoolean()
        } else {
            val property = getProperties().getProperty(key)
            return property.toBooleanStrictOrNull() ?: throw IllegalArgumentException("No such property for key=$key")
        }
    }

    fun getLong(key: String, default: Long?): Long {
        if (default != null) {
            val property = getProperties().getProperty(key, default.toString())
            // This still throws NumberFormatException when the stored text is not a number, even
            // though a default was given.
            return property.toLong()
        } else {
            val property = getProperties().getProperty(key)
            return property.toLongOrNull() ?: throw IllegalArgumentException("No such property for key=$key")
        }
    }

    fun getProperties(): Properties {
        return lazyProperties.value as Properties
    }

    fun getString(key: String, default: String?): String {
        if (default != null) {
            val property = getProperties().getProperty(key, default)
            return property
        } else {
            val property = getProperties().getProperty(key)
                ?: throw IllegalArgumentException("No such property for key=$key")
            return property
        }
    }

    companion object {
        private val lock = Any()

        @Volatile
        private var instance: JedyProperties? = null

        fun getInstance(): JedyProperties =
            instance ?: synchronized(lock) {
                instance ?: JedyProperties().also { instance = it }
            }
    }
}
