package nr

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/** A serial descriptor. */
typealias g_2 = SerialDescriptor

/** Number of elements. */
fun SerialDescriptor.d(): Int = elementsCount

/** Name of element [index]. */
fun SerialDescriptor.e(index: Int): String = getElementName(index)

/** Annotations of element [index]. */
fun SerialDescriptor.f(index: Int): List<Annotation> = getElementAnnotations(index)

/** The descriptor's kind. */
fun SerialDescriptor.getKind(): SerialKind = kind

object j_2 {
    /** The enum kind. */
    val g: SerialKind = SerialKind.ENUM
}

object c_2 {
    /** The open polymorphic kind. */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    val h: SerialKind = kotlinx.serialization.descriptors.PolymorphicKind.OPEN
}

object k {
    /** The sealed polymorphic kind. */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    val j: SerialKind = kotlinx.serialization.descriptors.PolymorphicKind.SEALED
}
