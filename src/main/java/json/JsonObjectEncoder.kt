package json

import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import java.io.Writer

/**
 * Writes values as JSON to [jsonWriter] with the given encoders, through Firebase's JSON data
 * encoder.
 */
@Suppress("UNCHECKED_CAST")
class JsonObjectEncoder(
    val jsonWriter: Writer,
    objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    fallbackEncoder: ObjectEncoder<Any>,
    ignoreNulls: Boolean,
) {
    private val encoder: DataEncoder = JsonDataEncoderBuilder().apply {
        for ((type, objectEncoder) in objectEncoders) registerEncoder(type as Class<Any>, objectEncoder as ObjectEncoder<Any>)
        for ((type, valueEncoder) in valueEncoders) registerEncoder(type as Class<Any>, valueEncoder as ValueEncoder<Any>)
        registerFallbackEncoder(fallbackEncoder)
        ignoreNullValues(ignoreNulls)
    }.build()

    /** Writes [value] as one complete JSON object (null as JSON null). */
    fun add(value: Any?): JsonObjectEncoder {
        if (value != null) encoder.encode(value, jsonWriter) else jsonWriter.write("null")
        return this
    }

    /** Ends the object add() wrote; add() already closes it, so nothing is left open. */
    fun unnest(): JsonObjectEncoder = this
}
