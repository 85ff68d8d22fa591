package loaders

/** Told when the loader it holds has been released. */
fun interface LoaderHandle {
    fun onLoaderReleased()
}
