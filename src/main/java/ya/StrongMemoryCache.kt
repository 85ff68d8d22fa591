package ya

import android.graphics.Bitmap
import android.util.LruCache
import app.util.MultiTaskHandler
import coil.memory.MemoryCache
import com.unity3d.scar.adapter.common.a_2 as WeakMemoryCache

/*
 * Coil's strong (LRU) memory cache under its compiled names, with the members
 * app.util.MultiTaskHandler (kind 19) uses. Coil is not a dependency.
 */

/** A memory cache that holds bitmaps strongly up to a size. */
interface f_2 {
    /** Trims the cache for memory [trimLevel] (ComponentCallbacks2 levels). */
    fun a(trimLevel: Int)

    /** Caches [bitmap] with its [extras] under [key]. */
    fun b(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>)

    /** The value cached under [key], if any. */
    fun f(key: MemoryCache.Key): a_2?
}

/** A cached value as callers see it: bitmap [a] and its [b] extras (Coil's MemoryCache.Value). */
class a_2(@JvmField val a: Bitmap, @JvmField val b: Map<String, Any>)

/** A strong cache entry: bitmap [a], its extras [b] and its size in bytes [c]. */
class c_2(@JvmField val a: Bitmap, @JvmField val b: Map<String, Any>, @JvmField val c: Int)

/**
 * The LRU map of [owner]'s strong cache, [maxSize] bytes at most. An entry that leaves it (evicted,
 * replaced or removed) goes to the owner's weak cache (its primary), so it can still be found while
 * something else holds the bitmap.
 */
class d_2(maxSize: Int, private val owner: MultiTaskHandler) : LruCache<MemoryCache.Key, c_2>(maxSize) {
    override fun sizeOf(key: MemoryCache.Key, value: c_2): Int = value.c

    override fun entryRemoved(evicted: Boolean, key: MemoryCache.Key, oldValue: c_2, newValue: c_2?) {
        (owner.primary as WeakMemoryCache).p(key, oldValue.a, oldValue.b, oldValue.c)
    }
}
