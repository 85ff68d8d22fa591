// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is fetched, so every read falls back to the defaults the code passes.
package config

import remote.ConfigCache

/** Keys held by a config cache. */
object ParameterStore {
    @JvmStatic
    fun keysOf(cache: ConfigCache): Set<String> =
        cache.getContainer()?.configs?.keys()?.asSequence()?.toSet() ?: emptySet()
}
