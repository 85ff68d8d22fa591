/*
 * Maps a BidBanner to a structure with the single element format, a list of BidBannerFormat
 * values, and back. deserialize loops over the element indices the decoder reports, marks format
 * as seen, and after endStructure throws if it never appeared. serialize writes the list with the
 * same formats serializer that childSerializers reports.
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

import kotlinx.serialization.builtins.ListSerializer

/**
 * Compiled-form serializer of [BidBanner]: "format" is a required list of sizes (an empty list
 * still decodes).
 */
@OptIn(InternalSerializationApi::class)
object BidBannerSerializer : GeneratedSerializer<BidBanner> {
    /** The list serializer of "format", made once. */
    private val formats = ListSerializer(BidBannerFormatSerializer)

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zendavia.sdk.features.ads.bidding.bidders.ortb.request.model.BidBanner", BidBannerSerializer, 1).also { descriptor ->
        descriptor.addElement("format", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(formats)

    override fun deserialize(decoder: Decoder): BidBanner {
        var bitMask = 0
        var format: List<BidBannerFormat>? = null
        val composite = decoder.beginStructure(descriptor)
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                // A single element needs only one bit, so bitMask is set rather than ORed; a
                // repeated format key decodes again, with the earlier list passed as the previous
                // value.
                0 -> { format = composite.decodeSerializableElement(descriptor, 0, formats, format); bitMask = 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // An object without format leaves bitMask 0 and fails here, while format: [] sets the bit
        // and yields an empty list.
        if (1 != (bitMask and 1)) throwMissingFieldException(bitMask, 1, descriptor)
        return BidBanner(format!!)
    }

    override fun serialize(encoder: Encoder, value: BidBanner) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, formats, value.format)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
