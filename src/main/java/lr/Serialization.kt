package lr

/** Thrown when (de)serialization fails. */
typealias l = kotlinx.serialization.SerializationException

/** Shape of an enum serializer: its values ([b]) and, once built, its descriptor ([c]). */
interface a_2 {
    val b: Array<*>
    val c: Any?
}
