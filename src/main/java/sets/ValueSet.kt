package sets

/** Values read in a scope, each with the token of its last read. */
typealias ValueSet = androidx.collection.MutableObjectIntMap<Any?>
