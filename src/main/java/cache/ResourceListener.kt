package cache

import com.bumptech.glide.load.Key

/** Told when an active resource is released, so it can move to the memory cache. */
fun interface ResourceListener {
    fun onResourceReleased(key: Key, resource: CachedResource)
}
