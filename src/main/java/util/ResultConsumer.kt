package util

/** Receives the results a producer hands out, one call each. */
fun interface ResultConsumer {
    fun accept(value: Any?)
}
