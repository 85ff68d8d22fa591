package catalog

import app.payment2.PaymentConfigSource
import com.android.billingclient.api.BillingClient
import query.ProductQuery

/** The one-time products the payment config sells: the one-time offer and its full-price product. */
suspend fun loadProductIds(source: PaymentConfigSource): List<ProductQuery> {
    val offer = source.d().oneTimeOffer
    return listOf(offer.sku, offer.fullPriceSku).distinct().map { ProductQuery(it, BillingClient.ProductType.INAPP) }
}

/** The subscription the payment config sells. */
suspend fun loadSubscriptionIds(source: PaymentConfigSource): List<ProductQuery> =
    listOf(ProductQuery(source.d().subscription.sku, BillingClient.ProductType.SUBS))
