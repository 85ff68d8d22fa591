package lr

/** A serializer of any type (the compiled form's erased KSerializer). */
typealias b_2 = kotlinx.serialization.KSerializer<*>

/** Marks a class serializable (kotlinx.serialization's @Serializable). */
typealias h_2 = kotlinx.serialization.Serializable
