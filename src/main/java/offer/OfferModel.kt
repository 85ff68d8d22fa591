package offer

import billing.pricing.PricingPhaseModel

/**
 * One subscription offer of product [productId]: its base plan, the offer on it ([offerId] null
 * for the base plan itself), tags, the token a purchase names it by, and its pricing phases.
 */
data class OfferModel(
    val basePlanId: String,
    val offerId: String?,
    val offerTags: List<String>,
    val offerToken: String,
    val pricingPhases: List<PricingPhaseModel>,
    val productId: String
)
