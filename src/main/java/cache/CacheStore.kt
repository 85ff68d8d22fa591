package cache

/** A disk cache's entries by key id. */
class CacheStore {
    private val entries = HashMap<String, Any>()

    /** The entry stored under [id], or null. */
    fun lookup(id: String): Any? = entries[id]
}
