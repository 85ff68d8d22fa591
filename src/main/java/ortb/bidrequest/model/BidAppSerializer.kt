/*
 * Maps a BidApp to a structure of four elements, name, bundle, publisher and ver, and back,
 * through kotlinx.serialization's Encoder and Decoder. deserialize takes elements in whatever
 * order the decoder reports them, sets one bit of bitMask for each element seen, and checks all
 * four bits only after endStructure. serialize writes the elements in index order 0 to 3. The
 * element indices tie the descriptor, childSerializers and both methods together, so adding or
 * reordering an element means changing all of them at once.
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
 * Compiled-form serializer of [BidApp]: name, bundle, publisher and "ver" are all required.
 */
@OptIn(InternalSerializationApi::class)
internal object BidAppSerializer : GeneratedSerializer<BidApp> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zendavia.sdk.features.ads.bidding.bidders.ortb.request.model.BidApp", BidAppSerializer, 4).also { descriptor ->
        descriptor.addElement("name", false)
        descriptor.addElement("bundle", false)
        descriptor.addElement("publisher", false)
        descriptor.addElement("ver", false)
    }

    /**
     * Entries are in element index order; publisher's entry is the nested
     * BidAppPublisherSerializer, and the others are plain string serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), BidAppPublisherSerializer, String.serializer())

    override fun deserialize(decoder: Decoder): BidApp {
        var bitMask = 0
        var name: String? = null
        var bundle: String? = null
        var publisher: BidAppPublisher? = null
        var version: String? = null
        val composite = decoder.beginStructure(descriptor)
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                // Bits per index are name 1, bundle 2, publisher 4 and ver 8, so input holding
                // only name and ver ends with bitMask 9.
                0 -> { name = composite.decodeStringElement(descriptor, 0); bitMask = bitMask or 1 }
                1 -> { bundle = composite.decodeStringElement(descriptor, 1); bitMask = bitMask or 2 }
                2 -> { publisher = composite.decodeSerializableElement(descriptor, 2, BidAppPublisherSerializer, publisher); bitMask = bitMask or 4 }
                3 -> { version = composite.decodeStringElement(descriptor, 3); bitMask = bitMask or 8 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // For bitMask 9, 9 and 0xf is not 0xf, so decoding fails and names the unset bits 2 and 4,
        // bundle and publisher; past this check none of the four locals is null.
        if (0xf != (bitMask and 0xf)) throwMissingFieldException(bitMask, 0xf, descriptor)
        return BidApp(name!!, bundle!!, publisher!!, version!!)
    }

    override fun serialize(encoder: Encoder, value: BidApp) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeStringElement(descriptor, 1, value.bundle)
        composite.encodeSerializableElement(descriptor, 2, BidAppPublisherSerializer, value.publisher)
        composite.encodeStringElement(descriptor, 3, value.version)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
