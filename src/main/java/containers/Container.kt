package containers

/** A map that keeps its entries in insertion order, as JSON objects are read. */
class Container : LinkedHashMap<Any?, Any?>()
