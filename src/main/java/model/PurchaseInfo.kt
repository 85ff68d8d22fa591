package model

/**
 * A purchase as the billing service handles it: [isVerified] once acknowledged, its state
 * (1 = purchased), its token and the product ids it bought.
 */
data class PurchaseInfo(
    val isVerified: Boolean,
    val purchaseState: Int,
    val token: String,
    val products: List<String>
)
