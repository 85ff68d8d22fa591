@file:OptIn(ExperimentalSerializationApi::class)

package app.serial

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeCollection

/*
 * The base of the app's primitive-array serializers (kotlinx.serialization keeps its own one
 * internal, with other member forms).
 */

/** The Float serializer. */
val FloatSerializer: KSerializer<Float> = Float.serializer()

/** Collects the elements of a primitive array while it is decoded. */
abstract class PrimitiveArrayBuilder<Array> {
    /** How many elements are collected so far. */
    abstract val position: Int

    /** Makes room for at least [requiredCapacity] elements. */
    abstract fun ensureCapacity(requiredCapacity: Int = position + 1)

    /** The collected elements. */
    abstract fun build(): Array
}

/** Collects Floats, starting with the elements of [initial]. */
class FloatArrayBuilder(initial: FloatArray) : PrimitiveArrayBuilder<FloatArray>() {
    private var buffer: FloatArray = initial
    override var position: Int = initial.size
        private set

    init {
        ensureCapacity(10)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            buffer = buffer.copyOf(maxOf(requiredCapacity, buffer.size * 2))
        }
    }

    /** Adds [c]; room must have been made with [ensureCapacity]. */
    fun append(c: Float) {
        buffer[position++] = c
    }

    override fun build(): FloatArray = buffer.copyOf(position)
}

/**
 * A serializer of primitive arrays, written as a list of [primitiveSerializer] elements under the
 * serial name of the element plus "Array" (kotlin.FloatArray...).
 */
abstract class PrimitiveArraySerializer<Element, Array, Builder : PrimitiveArrayBuilder<Array>>(
    primitiveSerializer: KSerializer<Element>,
) : KSerializer<Array> {
    override val descriptor: SerialDescriptor =
        SerialDescriptor(primitiveSerializer.descriptor.serialName + "Array", listSerialDescriptor(primitiveSerializer.descriptor))

    abstract fun Array.getSize(): Int

    abstract fun Array.toBuilder(): Builder

    abstract fun empty(): Array

    /** Reads element [index] into [builder]. */
    abstract fun CompositeDecoder.readElement(index: Int, builder: Builder)

    /** Writes the first [size] elements of [content]. */
    abstract fun CompositeEncoder.writeContent(content: Array, size: Int)

    override fun serialize(encoder: Encoder, value: Array) {
        val size = value.getSize()
        encoder.encodeCollection(descriptor, size) { writeContent(value, size) }
    }

    override fun deserialize(decoder: Decoder): Array {
        val builder = empty().toBuilder()
        val start = builder.position
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                val size = decodeCollectionSize(descriptor)
                builder.ensureCapacity(start + size)
                for (index in 0 until size) {
                    readElement(start + index, builder)
                }
            } else {
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    if (index == CompositeDecoder.DECODE_DONE) break
                    readElement(start + index, builder)
                }
            }
        }
        return builder.build()
    }
}
