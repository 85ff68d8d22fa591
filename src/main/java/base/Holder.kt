package base

/** A key and value pair, as the merged invokers build and read them. */
typealias Holder = Pair<Any?, Any?>
