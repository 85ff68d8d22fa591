package cache

/** An entry of a disk cache: it stores [valueCount] values, each in its own file. */
interface CacheEntry {
    val valueCount: Int
}
