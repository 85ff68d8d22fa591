package app.resolve

/** Finds what is cached under a key. */
fun interface Resolver {
    fun resolve(key: Any?): Any?
}

/** A list from androidx.collection. */
typealias ElementList = androidx.collection.ObjectList<*>

/** A set from androidx.collection. */
typealias ElementSet = androidx.collection.ScatterSet<*>

/** A map from androidx.collection. */
typealias ElementMap = androidx.collection.ScatterMap<*, *>
