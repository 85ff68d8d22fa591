package mapping

/** Turns each value of a flow into the value passed on (ads.refresh.MappedFlow kind 1). */
fun interface ValueMapper {
    suspend fun map(value: Any?): Any?
}
