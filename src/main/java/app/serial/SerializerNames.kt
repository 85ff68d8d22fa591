@file:OptIn(InternalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/*
 * kotlinx.serialization's plugin helpers under the compiled names the app's hand-written (compiled
 * form) serializers use. A compiled serializer is erased, so it serializes Any?.
 */

/** A plugin-generated serializer in compiled (erased) form. */
typealias c0_2 = GeneratedSerializer<Any?>

/**
 * The descriptor a generated serializer builds for [serialName] with [elementsCount] elements;
 * the elements are added in order afterwards, with [GeneratedDescriptor.j].
 */
fun c1_2(serialName: String, generatedSerializer: GeneratedSerializer<*>?, elementsCount: Int): GeneratedDescriptor =
    GeneratedDescriptor(PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount))

/**
 * A plugin-generated class descriptor (kotlinx.serialization keeps its own type internal): the
 * element names, kinds and child descriptors all come from [descriptor].
 */
class GeneratedDescriptor internal constructor(private val descriptor: PluginGeneratedSerialDescriptor) :
    c1_2, SerialDescriptor by descriptor {
    /** Adds element [name]; [isOptional] marks that it may be missing. */
    fun j(name: String, isOptional: Boolean) {
        descriptor.addElement(name, isOptional)
    }

    override fun toString(): String = descriptor.toString()
}

/** Shared plugin helpers. */
object a1_2 {
    /** The type-parameter serializers of a class without type parameters. */
    @JvmField
    val b: Array<KSerializer<*>> = emptyArray()

    /**
     * Throws MissingFieldException naming the required elements of [descriptor] that [seen] lacks
     * ([goldenMask] has a bit for each required element).
     */
    @JvmStatic
    fun l(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor)
    }
}

/** The String serializer. */
object p1_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}

/** The Long serializer. */
object p0_2 {
    @JvmField
    val a: KSerializer<Long> = Long.serializer()
}

/** The Int serializer. */
object k0_2 {
    @JvmField
    val a: KSerializer<Int> = Int.serializer()
}

/** The Double serializer. */
object v_2 {
    @JvmField
    val a: KSerializer<Double> = Double.serializer()
}
