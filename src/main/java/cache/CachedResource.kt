package cache

import com.bumptech.glide.load.Key

/**
 * A resource held in the active-resource cache, with the key it is cached under and the listener
 * told when it is released.
 */
class CachedResource(
    @JvmField val resource: Any,
    @JvmField val cacheable: Boolean,
    @JvmField val recyclable: Boolean,
    @JvmField val key: Key,
    @JvmField val listener: ResourceListener,
)
