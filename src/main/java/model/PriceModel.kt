package model

/** The one-time price of a product, when the store gives one. */
data class PriceModel(
    val formattedPrice: String?,
    val priceCurrencyCode: String?,
    val priceAmountMicros: Long?
)
