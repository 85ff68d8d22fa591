/*
 * Converts BidRegs to and from kotlinx.serialization formats as two required elements. These are
 * coppa, an Int at index 0, and ext, a nested BidRegsExtension at index 1 handled by
 * BidRegsExtensionSerializer. The wire name ext differs from the property name extension. Decoding
 * tracks both elements in a two-bit mask and throws before construction unless it has read both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ortb.bidrequest.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object BidRegsSerializer : GeneratedSerializer<BidRegs> {
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zendavia.sdk.features.ads.bidding.bidders.ortb.request.model.BidRegs", BidRegsSerializer, 2).also { descriptor ->
        descriptor.addElement("coppa", false)
        descriptor.addElement("ext", false)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = run {
        // Index 1 must stay BidRegsExtensionSerializer, so that the descriptor's element
        // descriptor for ext matches what deserialize and serialize use.
        arrayOf<KSerializer<*>>(Int.serializer(), BidRegsExtensionSerializer)
    }

    public override fun deserialize(decoder: Decoder): BidRegs = run {
        // coppa sets bit 1 and ext sets bit 2, so with both present the mask is 3. A structure
        // with only coppa leaves the mask at 1, and 1 and 3 is not 3, so decoding fails.
        var bitMask = 0
        // The 0 default of the one-argument BidRegs constructor is not used here, so coppa must be
        // present in the input.
        var coppa = 0
        var extension: BidRegsExtension? = null
        val composite = decoder.beginStructure(descriptor = descriptor)
        var loop = true
        while (loop) {
            val index = composite.decodeElementIndex(descriptor = descriptor)
            when (index) {
                -1 -> { loop = false; break }
                0 -> { coppa = composite.decodeIntElement(descriptor = descriptor, index = 0); bitMask = bitMask or 1 }
                1 -> { extension = composite.decodeSerializableElement(descriptor = descriptor, index = 1, deserializer = BidRegsExtensionSerializer, previousValue = extension); bitMask = bitMask or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor = descriptor)
        // Every element is required.
        if (3 != (bitMask and 3)) throwMissingFieldException(bitMask, 3, descriptor)
        BidRegs(coppa, extension!!)
    }

    public override fun serialize(encoder: Encoder, value: BidRegs) {
        val composite = encoder.beginStructure(descriptor = descriptor)
        composite.encodeIntElement(descriptor = descriptor, index = 0, value = value.coppa)
        composite.encodeSerializableElement(descriptor = descriptor, index = 1, serializer = BidRegsExtensionSerializer, value = value.extension)
        composite.endStructure(descriptor = descriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
