package results

/** Receives a result when it is delivered (null when there is none). */
fun interface ResultCallback {
    fun deliver(value: Any?)
}
