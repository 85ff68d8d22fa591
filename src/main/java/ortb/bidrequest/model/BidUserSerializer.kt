/*
 * Maps a BidUser to a structure whose single element ext is itself a BidUserExtension object, and
 * back. Both directions hand the nested object to BidUserExtensionSerializer, so its own required
 * consent key is checked while this decode is still inside the ext element. The missing-field
 * check on ext runs only after endStructure.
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
 * Compiled-form serializer of [BidUser]: its extension under the required key "ext".
 */
@OptIn(InternalSerializationApi::class)
internal object BidUserSerializer : GeneratedSerializer<BidUser> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zendavia.sdk.features.ads.bidding.bidders.ortb.request.model.BidUser", BidUserSerializer, 1).also { descriptor ->
        descriptor.addElement("ext", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BidUserExtensionSerializer)

    override fun deserialize(decoder: Decoder): BidUser {
        var bitMask = 0
        var extension: BidUserExtension? = null
        val composite = decoder.beginStructure(descriptor)
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                // The earlier extension is passed as the previous value, so a repeated ext key
                // decodes with it in hand; any missing-consent error thrown inside propagates out
                // of this loop.
                0 -> { extension = composite.decodeSerializableElement(descriptor, 0, BidUserExtensionSerializer, extension); bitMask = 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Input {} leaves bitMask 0 and fails here naming ext, while {"ext":{}} fails earlier,
        // inside the nested decode.
        if (1 != (bitMask and 1)) throwMissingFieldException(bitMask, 1, descriptor)
        return BidUser(extension!!)
    }

    override fun serialize(encoder: Encoder, value: BidUser) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, BidUserExtensionSerializer, value.extension)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
