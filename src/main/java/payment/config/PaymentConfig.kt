package payment.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The "Payment_Config" remote config: which products the offer pages sell. A missing field keeps
 * its default, so a partial JSON still gives a usable config.
 */
data class PaymentConfig(
    val subscription: Subscription = Subscription(),
    val oneTimeOffer: OneTimeOffer = OneTimeOffer(),
) {
    /**
     * The subscription sold on the offer page. [layoutId] 0 selects the RevenueCat paywall; null or
     * any other value the app's own offer page.
     */
    data class Subscription(
        val sku: String = "premium_subscription",
        val layoutId: Int? = null,
    )

    /** The discounted one-time product and the full-price product it is compared with. */
    data class OneTimeOffer(
        val sku: String = "premium_one_time_offer",
        val fullPriceSku: String = "premium_lifetime",
    )

    /** JSON form: {"subscription":{"sku","layoutId"},"oneTimeOffer":{"sku","fullPriceSku"}}. */
    companion object : KSerializer<PaymentConfig> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("payment.config.PaymentConfig")

        override fun deserialize(decoder: Decoder): PaymentConfig {
            val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
            val defaults = PaymentConfig()
            val subscription = json["subscription"]?.jsonObject
            val oneTime = json["oneTimeOffer"]?.jsonObject
            return PaymentConfig(
                Subscription(
                    subscription.string("sku") ?: defaults.subscription.sku,
                    subscription?.get("layoutId")?.jsonPrimitive?.intOrNull,
                ),
                OneTimeOffer(
                    oneTime.string("sku") ?: defaults.oneTimeOffer.sku,
                    oneTime.string("fullPriceSku") ?: defaults.oneTimeOffer.fullPriceSku,
                ),
            )
        }

        override fun serialize(encoder: Encoder, value: PaymentConfig) {
            (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
                put("subscription", buildJsonObject {
                    put("sku", value.subscription.sku)
                    put("layoutId", value.subscription.layoutId)
                })
                put("oneTimeOffer", buildJsonObject {
                    put("sku", value.oneTimeOffer.sku)
                    put("fullPriceSku", value.oneTimeOffer.fullPriceSku)
                })
            })
        }

        private fun JsonObject?.string(name: String): String? = this?.get(name)?.jsonPrimitive?.content
    }
}
