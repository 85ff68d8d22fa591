/*
 * Holds one billing pricing phase, with its price given as micros and as formatted text.
 */
package billing.pricing

data class PricingPhaseModel(
    val billingPeriod: String,
    val formattedPrice: String,
    val priceCurrencyCode: String,
    val billingCycleCount: Int,
    val priceAmountMicros: Long,
    val recurrenceMode: Int
)
