package w

/** androidx's int-keyed sparse array (R8's compiled name). */
typealias u_2<T> = androidx.collection.SparseArrayCompat<T>
