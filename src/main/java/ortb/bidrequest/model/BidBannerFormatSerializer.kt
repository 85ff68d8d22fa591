/*
 * Declares BidBannerFormat and an explicit serializer for it, built on the library's internal
 * GeneratedSerializer API, which the file-level suppression makes reachable. Decoding reads
 * elements in whatever order the input gives, records each seen index in a bit mask, and fails
 * unless both "w" and "h" arrived. Encoding always writes both, in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ortb.bidrequest.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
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

@Serializable
data class BidBannerFormat(
    @Required val w: Int,
    @Required val h: Int,
)

/**
 * Compiled-form serializer of [BidBannerFormat]: "w" and "h" are both required and always written.
 */
@OptIn(InternalSerializationApi::class)
object BidBannerFormatSerializer : GeneratedSerializer<BidBannerFormat> {
    /**
     * Two elements, index 0 for "w" and 1 for "h"; the false flag marks neither as optional, so
     * both are required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zendavia.sdk.features.ads.bidding.bidders.ortb.request.model.BidBannerFormat", BidBannerFormatSerializer, 2).also { descriptor ->
        descriptor.addElement("w", false)
        descriptor.addElement("h", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Int.serializer())

    override fun deserialize(decoder: Decoder): BidBannerFormat {
        // Bit 1 is set once "w" is read and bit 2 once "h" is; input carrying only "w" leaves the
        // mask at 1.
        var bitMask = 0
        var w = 0
        var h = 0
        val composite = decoder.beginStructure(descriptor)
        while (true) {
            // -1 is the decoder's end-of-structure signal and ends the loop; any index above 1 is
            // rejected as unknown.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> { w = composite.decodeIntElement(descriptor, 0); bitMask = bitMask or 1 }
                1 -> { h = composite.decodeIntElement(descriptor, 1); bitMask = bitMask or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Both low bits must be set: a mask of 1 (only "w") gives 3 != 1, so the missing-field
        // error is raised for "h".
        if (3 != (bitMask and 3)) throwMissingFieldException(bitMask, 3, descriptor)
        return BidBannerFormat(w, h)
    }

    override fun serialize(encoder: Encoder, value: BidBannerFormat) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.w)
        composite.encodeIntElement(descriptor, 1, value.h)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
