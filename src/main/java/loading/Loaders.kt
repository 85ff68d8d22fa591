package loading

import android.util.LruCache

/*
 * The image loader's model-loader shapes, as the merged loader factories use them: a factory
 * builds a Loader, and may ask the LoaderRegistry for the loader of another model and data class.
 */

/** Loads data of one class for models of another. */
interface Loader

/** Builds a [Loader], with [LoaderRegistry] for the loaders it wraps. */
interface LoaderFactory {
    fun build(x: LoaderRegistry): Loader?
}

/** The registered loaders, by model and data class. */
interface LoaderRegistry {
    fun loaderFor(modelClass: Class<*>, dataClass: Class<*>): Loader
}

/**
 * Loads a resource (by id, or by its android.resource Uri) through [uriLoader]; [resources] is
 * the Resources or the Context they come from.
 */
class ResourceAssetLoader(val resources: Any, val uriLoader: Loader) : Loader

/** A model cache of at most [size] entries. */
class BoundedCache(size: Long) : LruCache<Any, Any>(size.toInt())

/** The cache of built loaders ([kind] tells which loaders it keeps). */
class LoaderCache(val kind: Int) {
    val loaders: MutableMap<Any, Loader> = HashMap()
}

/** A loader that reuses what [cache] holds ([kind] tells which loader it is). */
class CachedLoader(val cache: LoaderCache, val kind: Int) : Loader
