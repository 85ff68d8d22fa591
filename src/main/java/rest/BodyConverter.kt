package rest

/** Converts a response body into the value a service method returns. */
fun interface BodyConverter {
    fun convert(value: Any?): Any?
}
