package primitives

import kotlinx.serialization.KSerializer

/** A Triple serializer: the serializers of its [first], [second] and [third] values. */
class TripleType(
    @JvmField val first: KSerializer<*>,
    @JvmField val second: KSerializer<*>,
    @JvmField val third: KSerializer<*>,
)
