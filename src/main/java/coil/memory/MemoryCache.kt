package coil.memory

/**
 * Coil's in-memory bitmap cache, with only what the app's cache roles use (Coil is not a
 * dependency): its [Key].
 */
interface MemoryCache {
    /** A cache key: the request's [key] and the [extras] that also tell entries apart. */
    data class Key(val key: String, val extras: Map<String, String> = emptyMap())
}
