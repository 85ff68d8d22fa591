/*
 * Reads and writes a BidAppPublisher as a one-field structure. deserialize notes each decoded
 * element in a bit mask and checks it at the end, while serialize writes the field back. The
 * file-level suppression lets it call kotlinx.serialization internals such as
 * PluginGeneratedSerialDescriptor and throwMissingFieldException.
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
 * Compiled-form serializer of [BidAppPublisher]: "id" is required on decode (its default applies
 * only in code) and always written.
 */
@OptIn(InternalSerializationApi::class)
internal object BidAppPublisherSerializer : GeneratedSerializer<BidAppPublisher> {
    /**
     * The element count 1 must match the single addElement call. The false argument marks "id" as
     * not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zendavia.sdk.features.ads.bidding.bidders.ortb.request.model.BidAppPublisher", BidAppPublisherSerializer, 1).also { descriptor ->
        descriptor.addElement("id", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): BidAppPublisher {
        var bitMask = 0
        var id: String? = null
        val composite = decoder.beginStructure(descriptor)
        while (true) {
            // An index of -1 means the structure has no more elements, and any index other than 0
            // names a field the descriptor lacks.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> { id = composite.decodeStringElement(descriptor, 0); bitMask = 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Bit 0 is set only once "id" is read. For example, input {} leaves bitMask at 0, so the
        // missing field is reported.
        if (1 != (bitMask and 1)) throwMissingFieldException(bitMask, 1, descriptor)
        // The mask check above returns only after id was assigned, so !! cannot throw here.
        return BidAppPublisher(id!!)
    }

    override fun serialize(encoder: Encoder, value: BidAppPublisher) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.endStructure(descriptor)
    }

    /**
     * Empty because BidAppPublisher has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
