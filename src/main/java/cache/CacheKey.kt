package cache

/** A disk-cache entry's key: its file-name [id]. */
class CacheKey(val id: String)
