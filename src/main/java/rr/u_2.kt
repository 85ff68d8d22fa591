package rr

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/** Json name helpers. */
object u_2 {
    /** The naming strategy [json] applies to the elements of [descriptor]. */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    fun p(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
}
