// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is fetched, so every read falls back to the defaults the code passes.
package remote

/** A config cache (ConfigCacheClient); it holds no container here. */
class ConfigCache {
    fun getContainer(): ConfigContainer? = null
}
