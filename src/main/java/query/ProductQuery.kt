package query

/** A product to ask the store about: its id and Play product type ("inapp" or "subs"). */
data class ProductQuery(val productId: String, val productType: String)
