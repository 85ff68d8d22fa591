/*
 * Converts BidImpression to and from kotlinx.serialization formats as three required elements: id,
 * banner and secure, at indices 0 to 2. The nested banner is delegated to BidBannerSerializer in
 * childSerializers, deserialize and serialize alike. Decoding uses a three-bit mask to demand all
 * three elements before it constructs the object.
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
object BidImpressionSerializer : GeneratedSerializer<BidImpression> {
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zendavia.sdk.features.ads.bidding.bidders.ortb.request.model.BidImpression", BidImpressionSerializer, 3).also { descriptor ->
        descriptor.addElement("id", false)
        descriptor.addElement("banner", false)
        descriptor.addElement("secure", false)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = run {
        // The order matches the descriptor: String for id, BidBannerSerializer for banner and Int
        // for secure.
        arrayOf<KSerializer<*>>(String.serializer(), BidBannerSerializer, Int.serializer())
    }

    public override fun deserialize(decoder: Decoder): BidImpression = run {
        // Bits 1, 2 and 4 mark id, banner and secure, and all three together give 7. Input lacking
        // secure ends with a mask of 3, so the check throws and names secure.
        var bitMask = 0
        var id: String? = null
        var banner: BidBanner? = null
        // Zero is only a placeholder. A missing secure element fails the mask check, so the
        // constructor default of 1 never applies when decoding.
        var secure = 0
        val composite = decoder.beginStructure(descriptor = descriptor)
        var loop = true
        while (loop) {
            val index = composite.decodeElementIndex(descriptor = descriptor)
            when (index) {
                -1 -> { loop = false; break }
                0 -> { id = composite.decodeStringElement(descriptor = descriptor, index = 0); bitMask = bitMask or 1 }
                // Any banner decoded from an earlier occurrence of the key is passed in as
                // previousValue.
                1 -> { banner = composite.decodeSerializableElement(descriptor = descriptor, index = 1, deserializer = BidBannerSerializer, previousValue = banner); bitMask = bitMask or 2 }
                2 -> { secure = composite.decodeIntElement(descriptor = descriptor, index = 2); bitMask = bitMask or 4 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor = descriptor)
        // Every element is required.
        if (7 != (bitMask and 7)) throwMissingFieldException(bitMask, 7, descriptor)
        BidImpression(id!!, banner!!, secure)
    }

    public override fun serialize(encoder: Encoder, value: BidImpression) {
        val composite = encoder.beginStructure(descriptor = descriptor)
        composite.encodeStringElement(descriptor = descriptor, index = 0, value = value.id)
        composite.encodeSerializableElement(descriptor = descriptor, index = 1, serializer = BidBannerSerializer, value = value.banner)
        composite.encodeIntElement(descriptor = descriptor, index = 2, value = value.secure)
        composite.endStructure(descriptor = descriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
