package product

import com.android.billingclient.api.ProductDetails
import model.PriceModel
import offer.OfferModel

/**
 * A product the billing service has fetched: its ids and texts, one-time [price], subscription
 * [offers] (null for a one-time product) and the store's [details] a purchase is made with.
 */
data class ProductModel(
    val productId: String,
    val productType: String,
    val name: String,
    val description: String,
    val title: String,
    val price: PriceModel,
    val offers: List<OfferModel>?,
    val details: ProductDetails
) {
    /**
     * The token of [productId]'s offer to buy: with [withOffer] an offer on a base plan (an
     * introductory or discounted price), else the base plan itself; null when there is none.
     */
    fun offerToken(productId: String, withOffer: Boolean): String? =
        offers?.firstOrNull { it.productId == productId && (it.offerId != null) == withOffer }?.offerToken
}
