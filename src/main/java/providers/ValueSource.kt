package providers

/** Produces a value on request. */
interface ValueSource {
    fun produce(): Any?
}
