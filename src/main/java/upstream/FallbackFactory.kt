package upstream

/** Makes the upstream data sources a cache falls back to. */
typealias FallbackFactory = androidx.media3.datasource.DataSource.Factory
