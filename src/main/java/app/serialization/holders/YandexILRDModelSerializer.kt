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
 * Element indices 0 to 8 must line up across the descriptor, childSerializers, the when branches
 * in deserialize and the encode calls in serialize; a mismatch puts values in the wrong property.
 */
internal object YandexILRDModelSerializer : GeneratedSerializer<YandexILRDModel> {

    /**
     * The serial name is a fixed string rather than the class's own package path; 9 is the element
     * count and must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.zendavia.sdk.features.ads.bidding.bidders.yandex.model.YandexILRDModel", YandexILRDModelSerializer, 9).apply {
        // Every element is optional because every constructor parameter defaults to null, so input
        // lacking a key still decodes.
        addElement("currency", isOptional = true)
        addElement("revenueUSD", isOptional = true)
        addElement("revenue", isOptional = true)
        addElement("precision", isOptional = true)
        addElement("requestId", isOptional = true)
        addElement("blockId", isOptional = true)
        addElement("adType", isOptional = true)
        // This name matches the SerialName on adUnitId, so the property name itself is not a key
        // this descriptor knows.
        addElement("ad_unit_id", isOptional = true)
        addElement("network", isOptional = true)
    }

    /**
     * Eight nullable string serializers, then the nullable network serializer for index 8, in
     * descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf<KSerializer<*>>(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            YandexNetworkSerializer.nullable
        )
    }

    /**
     * Empty since the model has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): YandexILRDModel {
        // Each local starts at null, the constructor default, so a key missing from the input
        // leaves that property null.
        var currency: String? = null
        var revenueUSD: String? = null
        var revenue: String? = null
        var precision: String? = null
        var requestId: String? = null
        var blockId: String? = null
        var adType: String? = null
        var adUnitId: String? = null
        var network: YandexNetwork? = null

        decoder.decodeStructure(descriptor) {
            var index: Int
            // Keys arrive in input order and the decoder turns each into its descriptor index
            // until DECODE_DONE. For {"revenue":"0.5","ad_unit_id":"u1"} the loop sees index 2
            // then 7, and the other seven locals stay null.
            while (decodeElementIndex(descriptor).also { index = it } != CompositeDecoder.DECODE_DONE) {
                // Any index outside 0 to 8 throws UnknownFieldException and no model is returned.
                when (index) {
                    // The current value goes in as the previous one; if an index comes up twice,
                    // the later string replaces the earlier, and an explicit null decodes to null.
                    0 -> currency = decodeNullableSerializableElement(descriptor, 0, StringSerializer, currency)
                    1 -> revenueUSD = decodeNullableSerializableElement(descriptor, 1, StringSerializer, revenueUSD)
                    2 -> revenue = decodeNullableSerializableElement(descriptor, 2, StringSerializer, revenue)
                    3 -> precision = decodeNullableSerializableElement(descriptor, 3, StringSerializer, precision)
                    4 -> requestId = decodeNullableSerializableElement(descriptor, 4, StringSerializer, requestId)
                    5 -> blockId = decodeNullableSerializableElement(descriptor, 5, StringSerializer, blockId)
                    6 -> adType = decodeNullableSerializableElement(descriptor, 6, StringSerializer, adType)
                    7 -> adUnitId = decodeNullableSerializableElement(descriptor, 7, StringSerializer, adUnitId)
                    // The nested object is handed to the network serializer; a null there leaves
                    // network null.
                    8 -> network = decodeNullableSerializableElement(descriptor, 8, YandexNetworkSerializer, network)
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        return YandexILRDModel(
            currency = currency,
            revenueUSD = revenueUSD,
            revenue = revenue,
            precision = precision,
            requestId = requestId,
            blockId = blockId,
            adType = adType,
            adUnitId = adUnitId,
            network = network
        )
    }

    override fun serialize(encoder: Encoder, value: YandexILRDModel) {
        // Null fields are left out unless the format asks for default values.
        encoder.encodeStructure(descriptor) {
            // Checking for null is the same as checking for the default, since every default is
            // null. Elements go out in index order; with default settings a model holding only
            // revenue = "1.5" encodes as {"revenue":"1.5"}, while a format that encodes defaults
            // writes all nine keys with null for the unset ones.
            if (shouldEncodeElementDefault(descriptor, 0) || value.currency != null)
                encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.currency)
            if (shouldEncodeElementDefault(descriptor, 1) || value.revenueUSD != null)
                encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.revenueUSD)
            if (shouldEncodeElementDefault(descriptor, 2) || value.revenue != null)
                encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.revenue)
            if (shouldEncodeElementDefault(descriptor, 3) || value.precision != null)
                encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.precision)
            if (shouldEncodeElementDefault(descriptor, 4) || value.requestId != null)
                encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.requestId)
            if (shouldEncodeElementDefault(descriptor, 5) || value.blockId != null)
                encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.blockId)
            if (shouldEncodeElementDefault(descriptor, 6) || value.adType != null)
                encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.adType)
            if (shouldEncodeElementDefault(descriptor, 7) || value.adUnitId != null)
                encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.adUnitId)
            // A non-null network becomes a nested object under the same rule for its three fields.
            if (shouldEncodeElementDefault(descriptor, 8) || value.network != null)
                encodeNullableSerializableElement(descriptor, 8, YandexNetworkSerializer, value.network)
        }
    }
}
