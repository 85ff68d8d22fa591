package serialization

import app.serialization.Serializer

/** A text format (JSON, for instance) that decodes a string with a given serializer. */
fun interface StringDecoder {
    fun decode(string: String, serializer: Serializer): Any?
}
