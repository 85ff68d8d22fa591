package memorycache

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** A bitmap held in a memory cache, with its extras. */
class CacheValue(val bitmap: Bitmap, val extras: Map<String, Any>)

/** The strong (sized) memory cache of bitmaps. */
interface StrongCache {
    /** The entry cached for [key], or null. */
    fun createEntry(key: MemoryCache.Key): CacheValue?

    /** Caches [bitmap] under [key]. */
    fun onBitmapCached(key: MemoryCache.Key, bitmap: Bitmap, map: Map<*, *>)

    /** Trims the cache at memory-trim [i]. */
    fun onEmptyResult(i: Int)
}
