package cache

import com.bumptech.glide.load.Key
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * Weak reference to an active resource's wrapper. A cacheable wrapper's resource is also held
 * strongly here, so it can be handed back to the cache once the wrapper has been collected.
 */
class ResourceReference(
    @JvmField val key: Key,
    referent: CachedResource,
    queue: ReferenceQueue<in CachedResource>,
) : WeakReference<CachedResource>(referent, queue) {

    @JvmField
    val cacheable: Boolean = referent.cacheable

    @JvmField
    var resource: Any? = if (referent.cacheable) referent.resource else null
}
