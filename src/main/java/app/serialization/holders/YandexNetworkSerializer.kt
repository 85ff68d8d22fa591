// The serializer uses runtime members that only the serialization plugin may normally reach.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.serialization.holders

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The three indices, name 0, adapter 1 and ad_unit_id 2, must agree across the descriptor,
 * childSerializers, deserialize and serialize.
 */
internal object YandexNetworkSerializer : GeneratedSerializer<YandexNetwork> {

    /**
     * A fixed serial name with an element count of 3, which must equal the number of addElement
     * calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zendavia.sdk.features.ads.bidding.bidders.yandex.model.YandexNetwork", YandexNetworkSerializer, 3).apply {
        // All three are optional because each property defaults to null.
        addElement("name", isOptional = true)
        addElement("adapter", isOptional = true)
        // Key taken from the SerialName on adUnitId; it is the same key the outer model uses at
        // its index 7.
        addElement("ad_unit_id", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf<KSerializer<*>>(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    /**
     * No type parameters, so none to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): YandexNetwork {
        // Locals default to null, matching the constructor, so absent keys stay null.
        var name: String? = null
        var adapter: String? = null
        var adUnitId: String? = null

        decoder.decodeStructure(descriptor) {
            var index: Int
            // Reads keys in input order until DECODE_DONE; for {"adapter":"a"} only index 1 is
            // seen and name and adUnitId stay null.
            while (decodeElementIndex(descriptor).also { index = it } != CompositeDecoder.DECODE_DONE) {
                // Indices beyond 2 throw UnknownFieldException.
                when (index) {
                    // Passing the current value as the previous one means a repeated index leaves
                    // the later string.
                    0 -> name = decodeNullableSerializableElement(descriptor, 0, StringSerializer, name)
                    1 -> adapter = decodeNullableSerializableElement(descriptor, 1, StringSerializer, adapter)
                    2 -> adUnitId = decodeNullableSerializableElement(descriptor, 2, StringSerializer, adUnitId)
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        return YandexNetwork(
            name = name,
            adapter = adapter,
            adUnitId = adUnitId
        )
    }

    override fun serialize(encoder: Encoder, value: YandexNetwork) {
        // Null fields are left out unless the format asks for default values.
        encoder.encodeStructure(descriptor) {
            // Since every default is null, the null check decides omission; with default settings
            // a network holding only name = "n" encodes as {"name":"n"}, while a format that
            // encodes defaults adds adapter and ad_unit_id as null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.name != null)
                encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.name)
            if (shouldEncodeElementDefault(descriptor, 1) || value.adapter != null)
                encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.adapter)
            if (shouldEncodeElementDefault(descriptor, 2) || value.adUnitId != null)
                encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.adUnitId)
        }
    }
}
