/*
 * Builds PagedDataSource instances from loosely typed fields that are cast to their expected types
 * only when used. The no-argument constructor installs a DefaultSourceFactory as the primary
 * source. Callers must set pageKeyer before createDataSource, and also primarySource when using
 * the Int constructor, because both casts there are non-null.
 */
package data.source

import collection.ItemVector
import element.ChainElement
import java.util.Objects
import media.DataSource
import media.DataSourceFactory
import media.DefaultSourceFactory
import settings.SourceConfig
import upstream.FallbackFactory

class ListDataSourceFactory : DataSourceFactory {
    var offset = 0
    var pageKeyer: Any? = null
    var fallbackFactory: Any? = null
    var config: Any? = null
    var primarySource: Any? = null
    var skipCache: Boolean = false

    constructor() {
        primarySource = DefaultSourceFactory()
    }

    // Leaves every field at its default, the primary source included
    constructor(ignored: Int)

    /**
     * Both lookups are shifted by offset; the two items count as the same when they are equal or
     * simply share a runtime class.
     */
    fun isSameItem(index: Int, otherIndex: Int): Boolean {
        val primary = (primarySource as ItemVector).items[index + offset] as ChainElement
        val fallback = (config as ItemVector).items[otherIndex + offset] as ChainElement
        return (primary == fallback) || primary.javaClass == fallback.javaClass
    }

    override fun createDataSource(): DataSource {
        val fallback = (fallbackFactory as FallbackFactory?)?.createDataSource()
        val keyer = pageKeyer as PageKeyer
        // There is no cache key when skipCache is set or no fallback source exists; otherwise the
        // key comes from config's keySource, which must be non-null, or from pageKeyer when config
        // is null.
        val cacheKey = if (skipCache || fallback == null) null else {
            (config as SourceConfig?)?.let {
                CacheEntry(
                    Objects.requireNonNull(it.keySource) as KeySource
                )
            } ?: CacheEntry(keyer)
        }
        return PagedDataSource(
            keyer,
            fallback, (primarySource as DefaultSourceFactory).createDataSource(), cacheKey, offset
        )
    }
}
