package completion

/** Told once that a piece of work has finished, with its value (null when it has none). */
fun interface CompletionCallback {
    fun complete(value: Any?)
}
