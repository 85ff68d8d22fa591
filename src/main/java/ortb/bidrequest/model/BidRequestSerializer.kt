/*
 * Converts the top-level BidRequest to and from kotlinx.serialization formats as seven required
 * elements: id, imp, app, device, user, source and regs. Each nested element is delegated to its
 * own serializer. The impressions list uses entry 1 of BidRequest.serializers rather than a
 * serializer built here. Decoding reads elements in any order, marks each in a seven-bit mask and
 * builds the request only when all seven are present, while encoding writes them in index order.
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
internal object BidRequestSerializer : GeneratedSerializer<BidRequest> {
    /**
     * The element names are the wire keys, and imp holds the impressions property. The count 7
     * must match the addElement calls, all marked non-optional.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zendavia.sdk.features.ads.bidding.bidders.ortb.request.model.BidRequest", BidRequestSerializer, 7).also { descriptor ->
        descriptor.addElement("id", false)
        descriptor.addElement("imp", false)
        descriptor.addElement("app", false)
        descriptor.addElement("device", false)
        descriptor.addElement("user", false)
        descriptor.addElement("source", false)
        descriptor.addElement("regs", false)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun childSerializers(): Array<KSerializer<*>> = run {
        // Entry 1 of BidRequest.serializers is read through value and cast to a list serializer,
        // and the suppression silences the unchecked-cast warning. The same entry is used in
        // deserialize and serialize, so changing it affects all three methods.
        val serializers = BidRequest.serializers
        arrayOf<KSerializer<*>>(String.serializer(), serializers[1].value as KSerializer<List<BidImpression>>, BidAppSerializer, BidDeviceSerializer, BidUserSerializer, BidSourceSerializer, BidRegsSerializer)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): BidRequest = run {
        // Bits 1 through 64 mark the seven elements and together make 0x7f (127). For example, a
        // request without regs ends with 63, so the check throws and names regs.
        var bitMask = 0
        val serializers = BidRequest.serializers
        var id: String? = null
        var impressions: List<BidImpression>? = null
        var app: BidApp? = null
        var device: BidDevice? = null
        var user: BidUser? = null
        var source: BidSource? = null
        var regs: BidRegs? = null
        val composite = decoder.beginStructure(descriptor = descriptor)
        var loop = true
        while (loop) {
            val index = composite.decodeElementIndex(descriptor = descriptor)
            when (index) {
                -1 -> { loop = false; break }
                0 -> { id = composite.decodeStringElement(descriptor = descriptor, index = 0); bitMask = bitMask or 1 }
                // A single imp element decodes the whole list in one call through the list
                // serializer. Any list from an earlier imp key is passed as previousValue.
                1 -> { impressions = composite.decodeSerializableElement(descriptor = descriptor, index = 1, deserializer = serializers[1].value as KSerializer<List<BidImpression>>, previousValue = impressions); bitMask = bitMask or 2 }
                2 -> { app = composite.decodeSerializableElement(descriptor = descriptor, index = 2, deserializer = BidAppSerializer, previousValue = app); bitMask = bitMask or 4 }
                3 -> { device = composite.decodeSerializableElement(descriptor = descriptor, index = 3, deserializer = BidDeviceSerializer, previousValue = device); bitMask = bitMask or 8 }
                4 -> { user = composite.decodeSerializableElement(descriptor = descriptor, index = 4, deserializer = BidUserSerializer, previousValue = user); bitMask = bitMask or 16 }
                5 -> { source = composite.decodeSerializableElement(descriptor = descriptor, index = 5, deserializer = BidSourceSerializer, previousValue = source); bitMask = bitMask or 32 }
                6 -> { regs = composite.decodeSerializableElement(descriptor = descriptor, index = 6, deserializer = BidRegsSerializer, previousValue = regs); bitMask = bitMask or 64 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor = descriptor)
        // Every element is required.
        if (0x7f != (bitMask and 0x7f)) throwMissingFieldException(bitMask, 0x7f, descriptor)
        // Once the mask equals 0x7f, every local has been assigned a non-null value, so no !! here
        // can throw. An empty impression list still counts as present.
        BidRequest(id!!, impressions!!, app!!, device!!, user!!, source!!, regs!!)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun serialize(encoder: Encoder, value: BidRequest) {
        val serializers = BidRequest.serializers
        val composite = encoder.beginStructure(descriptor = descriptor)
        composite.encodeStringElement(descriptor = descriptor, index = 0, value = value.id)
        composite.encodeSerializableElement(descriptor = descriptor, index = 1, serializer = serializers[1].value as KSerializer<List<BidImpression>>, value = value.impressions)
        composite.encodeSerializableElement(descriptor = descriptor, index = 2, serializer = BidAppSerializer, value = value.app)
        composite.encodeSerializableElement(descriptor = descriptor, index = 3, serializer = BidDeviceSerializer, value = value.device)
        composite.encodeSerializableElement(descriptor = descriptor, index = 4, serializer = BidUserSerializer, value = value.user)
        composite.encodeSerializableElement(descriptor = descriptor, index = 5, serializer = BidSourceSerializer, value = value.source)
        composite.encodeSerializableElement(descriptor = descriptor, index = 6, serializer = BidRegsSerializer, value = value.regs)
        composite.endStructure(descriptor = descriptor)
    }

    /**
     * BidRequest has no type parameters.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
