package data.source

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.compose.runtime.collection.MutableVector

/* Media3 cache types and a vector view, by the names ListDataSourceFactory uses. */

/** The cache a cached source reads and writes. */
typealias PageKeyer = Cache

/** The cache a cache-write sink writes to. */
typealias KeySource = Cache

/** A sink that writes into [cache] in fragments of the default size. */
fun CacheEntry(cache: Cache): CacheDataSink = CacheDataSink(cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE)

/**
 * A source that reads [cache] through [cacheRead], falls back to [upstream] and writes what it
 * fetched through [sink]; [flags] are CacheDataSource's FLAG_* bits.
 */
fun PagedDataSource(cache: Cache, upstream: DataSource?, cacheRead: DataSource, sink: CacheDataSink?, flags: Int): DataSource =
    CacheDataSource(cache, upstream, cacheRead, sink, flags, null)

/** The items of a vector, as a list. */
@Suppress("UNCHECKED_CAST")
internal val MutableVector<*>.items: List<Any?>
    get() = (this as MutableVector<Any?>).asMutableList()
