package descriptors

/** A serial descriptor. */
typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor

/** The builder of a class descriptor's elements. */
typealias DescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** The contextual serial kind. */
object ContextualKind {
    @JvmField
    val INSTANCE: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL
}
