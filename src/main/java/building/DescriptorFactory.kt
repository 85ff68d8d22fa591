package building

import descriptors.Descriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Builds serial descriptors (kotlinx-serialization's buildSerialDescriptor). */
object DescriptorFactory {
    /** A descriptor named [serialName] of [kind] over [typeParameters], with no elements. */
    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun build(serialName: String, kind: SerialKind, typeParameters: Array<Descriptor>): Descriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)
}
