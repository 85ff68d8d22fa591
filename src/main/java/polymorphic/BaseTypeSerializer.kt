package polymorphic

/** The serializer of an open polymorphic base class. */
typealias BaseTypeSerializer = kotlinx.serialization.PolymorphicSerializer<*>

/** A polymorphic serializer with the annotations of its base class. */
interface AbstractTypeSerializer {
    val classAnnotations: List<*>
}
