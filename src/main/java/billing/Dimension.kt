package billing

import app.payment2.PaymentConfigSource
import catalog.loadProductIds
import catalog.loadSubscriptionIds
import query.ProductQuery

/** The products of the payment config, by the names the premium repository uses. */
object Dimension {
    /** The one-time products (catalog.loadProductIds). */
    suspend fun queryInApp(source: PaymentConfigSource): List<ProductQuery> = loadProductIds(source)

    /** The subscription products (catalog.loadSubscriptionIds). */
    suspend fun querySubs(source: PaymentConfigSource): List<ProductQuery> = loadSubscriptionIds(source)
}
