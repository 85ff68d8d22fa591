package storage

/** An open read of one disk-cache entry: its [store], its [key], and whether it is in use. */
class CacheSession(val store: Any, val key: Any) {
    var active = false
        private set

    fun setActive(value: Boolean) {
        active = value
    }
}
