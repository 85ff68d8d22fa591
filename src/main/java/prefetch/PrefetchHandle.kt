package prefetch

/** The handle of a scheduled lazy-layout prefetch. */
typealias PrefetchHandle = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle
