// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is fetched, so every read falls back to the defaults the code passes.
package config

/** One config value (FirebaseRemoteConfigValue) and where it came from. */
class ConfigValue(val text: String, val source: Int) {
    fun asBoolean(): Boolean = text.equals("true", ignoreCase = true) || text == "1"

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
    }
}
