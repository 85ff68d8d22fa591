package predicates

/** Decides whether a flow goes on with a value (ads.refresh.MappedFlow kind 2, takeWhile). */
fun interface CollectPredicate {
    suspend fun test(value: Any?): Boolean
}
