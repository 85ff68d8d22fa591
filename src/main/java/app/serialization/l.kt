package app.serialization

import kotlinx.serialization.SerializationException

/**
 * Thrown when a serializer meets an element index it does not know (kotlinx.serialization's
 * UnknownFieldException, which the library keeps internal).
 */
class l(index: Int) : SerializationException("An unknown field for index $index")
