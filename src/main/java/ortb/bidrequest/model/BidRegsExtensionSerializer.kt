/*
 * Converts BidRegsExtension to and from kotlinx.serialization formats as a structure with a single
 * required Int element named gdpr. Decoding loops over the incoming element indices and uses a
 * one-bit mask to record whether gdpr was seen. It builds the object only after that check, and
 * encoding writes gdpr alone.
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
object BidRegsExtensionSerializer : GeneratedSerializer<BidRegsExtension> {
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zendavia.sdk.features.ads.bidding.bidders.ortb.request.model.BidRegsExtension", BidRegsExtensionSerializer, 1).also { descriptor ->
        descriptor.addElement("gdpr", false)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = run {
        arrayOf<KSerializer<*>>(Int.serializer())
    }

    /**
     * An empty structure leaves bitMask at 0, and 0 and 1 is 0, so throwMissingFieldException
     * reports gdpr as missing.
     */
    public override fun deserialize(decoder: Decoder): BidRegsExtension = run {
        var bitMask = 0
        // Zero is only a placeholder, because the mask check catches a missing gdpr rather than
        // this value.
        var gdpr = 0
        val composite = decoder.beginStructure(descriptor = descriptor)
        var loop = true
        while (loop) {
            val index = composite.decodeElementIndex(descriptor = descriptor)
            when (index) {
                -1 -> { loop = false; break }
                // Assigning 1 outright gives the same result as or-ing it in, since there is only
                // one bit to track.
                0 -> { gdpr = composite.decodeIntElement(descriptor = descriptor, index = 0); bitMask = 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor = descriptor)
        // The single element is required.
        if (1 != (bitMask and 1)) throwMissingFieldException(bitMask, 1, descriptor)
        BidRegsExtension(gdpr)
    }

    public override fun serialize(encoder: Encoder, value: BidRegsExtension) {
        val composite = encoder.beginStructure(descriptor = descriptor)
        composite.encodeIntElement(descriptor = descriptor, index = 0, value = value.gdpr)
        composite.endStructure(descriptor = descriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
