/*
 * Converts BidDevice to and from any kotlinx.serialization format as a fixed structure of 14
 * required elements. The descriptor fixes each element's wire name and index, and childSerializers
 * gives the serializer for each index. Deserialize and serialize read and write by the same
 * indices, so all four must change together. Decoding records each element it sees in a bit mask
 * and builds no BidDevice until all 14 bits are set. The file-level suppression lets the code
 * reference library internals such as PluginGeneratedSerialDescriptor and
 * throwMissingFieldException.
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
object BidDeviceSerializer : GeneratedSerializer<BidDevice> {
    /**
     * The count 14 must equal the number of addElement calls, which add elements in index order
     * and mark each non-optional with false. Several wire names differ from the property names:
     * ifa is advertisingId, make is manufacturer, osv is osVersion, ua is userAgent, and w and h
     * are width and height.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zendavia.sdk.features.ads.bidding.bidders.ortb.request.model.BidDevice", BidDeviceSerializer, 14).also { descriptor ->
        descriptor.addElement("carrier", false)
        descriptor.addElement("connectiontype", false)
        descriptor.addElement("devicetype", false)
        descriptor.addElement("ifa", false)
        descriptor.addElement("language", false)
        descriptor.addElement("make", false)
        descriptor.addElement("mccmnc", false)
        descriptor.addElement("model", false)
        descriptor.addElement("os", false)
        descriptor.addElement("osv", false)
        descriptor.addElement("pxratio", false)
        descriptor.addElement("ua", false)
        descriptor.addElement("w", false)
        descriptor.addElement("h", false)
    }

    /**
     * Position i holds the serializer of element i, with Int for connectiontype, devicetype, w and
     * h, and Float for pxratio. The descriptor takes its element descriptors from this array, so
     * its order must track the addElement order.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = run {
        arrayOf<KSerializer<*>>(String.serializer(), Int.serializer(), Int.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Float.serializer(), String.serializer(), Int.serializer(), Int.serializer())
    }

    public override fun deserialize(decoder: Decoder): BidDevice = run {
        // Bit i is set once element i has been read. The 14 elements use bits 1 through 8192,
        // which together make 0x3fff (16383).
        var bitMask = 0
        var carrier: String? = null
        // The numeric starting values are only placeholders, because the mask check throws before
        // a missing element's value could reach BidDevice.
        var connectionType = 0
        var deviceType = 0
        var advertisingId: String? = null
        var language: String? = null
        var manufacturer: String? = null
        var mccmnc: String? = null
        var model: String? = null
        var os: String? = null
        var osVersion: String? = null
        var pxRatio: Float = 0.0f
        var userAgent: String? = null
        var width = 0
        var height = 0
        val composite = decoder.beginStructure(descriptor = descriptor)
        var loop = true
        // decodeElementIndex returns the next element's index in whatever order the input holds
        // it, and -1 when the structure is finished. A repeated element overwrites the earlier
        // value.
        while (loop) {
            val index = composite.decodeElementIndex(descriptor = descriptor)
            // Any index other than -1 and 0 through 13 ends decoding with UnknownFieldException.
            when (index) {
                -1 -> { loop = false; break }
                0 -> { carrier = composite.decodeStringElement(descriptor = descriptor, index = 0); bitMask = bitMask or 1 }
                1 -> { connectionType = composite.decodeIntElement(descriptor = descriptor, index = 1); bitMask = bitMask or 2 }
                2 -> { deviceType = composite.decodeIntElement(descriptor = descriptor, index = 2); bitMask = bitMask or 4 }
                3 -> { advertisingId = composite.decodeStringElement(descriptor = descriptor, index = 3); bitMask = bitMask or 8 }
                4 -> { language = composite.decodeStringElement(descriptor = descriptor, index = 4); bitMask = bitMask or 16 }
                5 -> { manufacturer = composite.decodeStringElement(descriptor = descriptor, index = 5); bitMask = bitMask or 32 }
                6 -> { mccmnc = composite.decodeStringElement(descriptor = descriptor, index = 6); bitMask = bitMask or 64 }
                7 -> { model = composite.decodeStringElement(descriptor = descriptor, index = 7); bitMask = bitMask or 128 }
                8 -> { os = composite.decodeStringElement(descriptor = descriptor, index = 8); bitMask = bitMask or 256 }
                9 -> { osVersion = composite.decodeStringElement(descriptor = descriptor, index = 9); bitMask = bitMask or 512 }
                10 -> { pxRatio = composite.decodeFloatElement(descriptor = descriptor, index = 10); bitMask = bitMask or 1024 }
                11 -> { userAgent = composite.decodeStringElement(descriptor = descriptor, index = 11); bitMask = bitMask or 2048 }
                12 -> { width = composite.decodeIntElement(descriptor = descriptor, index = 12); bitMask = bitMask or 4096 }
                13 -> { height = composite.decodeIntElement(descriptor = descriptor, index = 13); bitMask = bitMask or 8192 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor = descriptor)
        // Every element is required.
        if (0x3fff != (bitMask and 0x3fff)) throwMissingFieldException(bitMask, 0x3fff, descriptor)
        // Once the mask check passes, every nullable local holds a decoded non-null string, so no
        // !! here can throw. The arguments follow the primary constructor's order.
        BidDevice(carrier!!, connectionType, deviceType, advertisingId!!, language!!, manufacturer!!, mccmnc!!, model!!, os!!, osVersion!!, pxRatio, userAgent!!, width, height)
    }

    /**
     * Writes all 14 elements in index order and skips none, so encoded output always carries every
     * key.
     */
    public override fun serialize(encoder: Encoder, value: BidDevice) {
        val composite = encoder.beginStructure(descriptor = descriptor)
        composite.encodeStringElement(descriptor = descriptor, index = 0, value = value.carrier)
        composite.encodeIntElement(descriptor = descriptor, index = 1, value = value.connectionType)
        composite.encodeIntElement(descriptor = descriptor, index = 2, value = value.deviceType)
        composite.encodeStringElement(descriptor = descriptor, index = 3, value = value.advertisingId)
        composite.encodeStringElement(descriptor = descriptor, index = 4, value = value.language)
        composite.encodeStringElement(descriptor = descriptor, index = 5, value = value.manufacturer)
        composite.encodeStringElement(descriptor = descriptor, index = 6, value = value.mccmnc)
        composite.encodeStringElement(descriptor = descriptor, index = 7, value = value.model)
        composite.encodeStringElement(descriptor = descriptor, index = 8, value = value.os)
        composite.encodeStringElement(descriptor = descriptor, index = 9, value = value.osVersion)
        composite.encodeFloatElement(descriptor = descriptor, index = 10, value = value.pxRatio)
        composite.encodeStringElement(descriptor = descriptor, index = 11, value = value.userAgent)
        composite.encodeIntElement(descriptor = descriptor, index = 12, value = value.width)
        composite.encodeIntElement(descriptor = descriptor, index = 13, value = value.height)
        composite.endStructure(descriptor = descriptor)
    }

    /**
     * BidDevice has no type parameters, so there are no serializers to supply.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
