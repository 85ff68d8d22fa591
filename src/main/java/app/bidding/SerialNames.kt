@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.bidding

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/*
 * The kotlinx.serialization members this package's serializers call, under the compiled names they
 * call them by (BidderConfigSerializer, BiddingConfigSerializer).
 */

/** Starts reading the structure [descriptor] describes. */
internal fun Decoder.b(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)

/** Starts writing the structure [descriptor] describes. */
internal fun Encoder.b(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)

/** The index of the next element, or -1 (CompositeDecoder.DECODE_DONE) once none is left. */
internal fun CompositeDecoder.x(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)

/** Reads element [index] with [deserializer]; [previousValue] is the value read before, if any. */
internal fun CompositeDecoder.A(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<*>, previousValue: Any?): Any? =
    decodeSerializableElement(descriptor, index, deserializer as DeserializationStrategy<Any?>, previousValue)

internal fun CompositeDecoder.B(descriptor: SerialDescriptor, index: Int): String = decodeStringElement(descriptor, index)

internal fun CompositeDecoder.t(descriptor: SerialDescriptor, index: Int): Long = decodeLongElement(descriptor, index)

internal fun CompositeDecoder.C(descriptor: SerialDescriptor, index: Int): Boolean = decodeBooleanElement(descriptor, index)

internal fun CompositeDecoder.j(descriptor: SerialDescriptor, index: Int): Int = decodeIntElement(descriptor, index)

internal fun CompositeDecoder.e(descriptor: SerialDescriptor, index: Int): Double = decodeDoubleElement(descriptor, index)

/** Ends reading the structure. */
internal fun CompositeDecoder.c(descriptor: SerialDescriptor) = endStructure(descriptor)

/**
 * Whether elements equal to their default are written all the same. The compiled call passes no
 * element index; the formats answer this from their encode-defaults setting, the same for every
 * element, so the first element's answer is given.
 */
internal fun CompositeEncoder.j(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)

/** Writes element [index] with [serializer]. */
internal fun CompositeEncoder.s(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<*>, value: Any?) =
    encodeSerializableElement(descriptor, index, serializer as SerializationStrategy<Any?>, value)

internal fun CompositeEncoder.z(descriptor: SerialDescriptor, index: Int, value: String) = encodeStringElement(descriptor, index, value)

internal fun CompositeEncoder.E(descriptor: SerialDescriptor, index: Int, value: Long) = encodeLongElement(descriptor, index, value)

internal fun CompositeEncoder.h(descriptor: SerialDescriptor, index: Int, value: Boolean) = encodeBooleanElement(descriptor, index, value)

/** Writes Int element [index]; this compiled form takes the descriptor last. */
internal fun CompositeEncoder.v(index: Int, value: Int, descriptor: SerialDescriptor) = encodeIntElement(descriptor, index, value)

internal fun CompositeEncoder.A(descriptor: SerialDescriptor, index: Int, value: Double) = encodeDoubleElement(descriptor, index, value)

/** Ends writing the structure. */
internal fun CompositeEncoder.c(descriptor: SerialDescriptor) = endStructure(descriptor)
