package settings

/**
 * The cache-write settings of a cached source: [keySource] is the cache written to (Media3's
 * CacheDataSink.Factory keeps its cache private, so ListDataSourceFactory reads it here).
 */
class SourceConfig(@JvmField var keySource: Any? = null)
