package w

import androidx.collection.LongSparseArray

/** A map from long keys, by its compiled name: [c] reads, [g] stores, [h] removes. */
class o_2(capacity: Int?) : LongSparseArray<Any?>(capacity ?: 10) {
    fun c(key: Long): Any? = get(key)

    fun g(key: Long, value: Any?) = put(key, value)

    fun h(key: Long) = remove(key)
}
