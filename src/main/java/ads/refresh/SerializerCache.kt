/*
 * Wraps a ConcurrentHashMap that serves both as the per-placement refresh-state store and as a
 * lookup from descriptor to a per-tag map.
 */
package ads.refresh

import kotlinx.serialization.descriptors.SerialDescriptor
import java.util.concurrent.ConcurrentHashMap

class SerializerCache(variant: Int) {
    val cache: ConcurrentHashMap<Any?, Any?> =
        when (variant) {
            1 -> ConcurrentHashMap<Any?, Any?>(16)
            else -> ConcurrentHashMap()
        }

    fun getCachedValue(descriptor: SerialDescriptor, tag: Any?): Any? {
        // Returns null when no map is stored for the descriptor or the tag is absent; a non-Map
        // value throws ClassCastException.
        return (cache.get(descriptor) as Map<*, *>?)?.get(tag)
    }
}
