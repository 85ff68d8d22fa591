package w

/** A least-recently-used cache. */
typealias q_2<K, V> = androidx.collection.LruCache<K, V>

/** An array map, by its compiled name: [g] reads the value of a key. */
open class e0_2<K, V> : androidx.collection.SimpleArrayMap<K, V>() {
    fun g(key: K): V? = get(key)
}
