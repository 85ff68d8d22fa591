package media

/* Media3's data sources, by the names ListDataSourceFactory uses. */

/** A source of media bytes. */
typealias DataSource = androidx.media3.datasource.DataSource

/** Makes data sources. */
typealias DataSourceFactory = androidx.media3.datasource.DataSource.Factory

/** Makes sources that read local files (the cache's read source). */
typealias DefaultSourceFactory = androidx.media3.datasource.FileDataSource.Factory
