/*
 * Maps a BidUserExtension to a structure with one string element, consent, and back. deserialize
 * collects consent in whatever index order the decoder reports, then after endStructure requires
 * that it was seen. serialize writes value.consent at index 0. BidUserSerializer uses this object
 * for its nested ext element.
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

/**
 * Compiled-form serializer of [BidUserExtension]: the required "consent" string, not validated.
 */
@OptIn(InternalSerializationApi::class)
internal object BidUserExtensionSerializer : GeneratedSerializer<BidUserExtension> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zendavia.sdk.features.ads.bidding.bidders.ortb.request.model.BidUserExtension", BidUserExtensionSerializer, 1).also { descriptor ->
        descriptor.addElement("consent", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): BidUserExtension {
        var bitMask = 0
        var consent: String? = null
        val composite = decoder.beginStructure(descriptor)
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                // A repeated consent key overwrites the earlier string, and bitMask stays 1.
                0 -> { consent = composite.decodeStringElement(descriptor, 0); bitMask = 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Without consent in the input, bitMask is 0 and decoding stops here with a missing-field
        // error, so the !! below never meets null.
        if (1 != (bitMask and 1)) throwMissingFieldException(bitMask, 1, descriptor)
        return BidUserExtension(consent!!)
    }

    /**
     * The string is written unchanged, and neither direction checks its content.
     */
    override fun serialize(encoder: Encoder, value: BidUserExtension) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.consent)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
