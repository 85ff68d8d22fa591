package app.ads

import billing.BillingService
import catalog.loadProductIds
import catalog.loadSubscriptionIds
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.offer3.openNextScreen
import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity

/**
 * Coroutine blocks the app launches; [kind] picks the body. Kind 17 runs when Play Billing has
 * connected (TaggedDelegate.onBillingSetupFinished): it loads the details of the in-app products,
 * then of the subscriptions, so the paywalls can show prices. Kind 25 is the offer page's third
 * action (OfferPageLambda). Any other kind throws.
 */
class DispatchingSuspendLambda(
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(receiver: Any?, kind: Int) : this(receiver, null, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> {
                val billing = receiver as BillingService
                billing.fetchProductDetails(loadProductIds(billing.adapter), 0, 5)
                billing.fetchProductDetails(loadSubscriptionIds(billing.adapter), 0, 5)
            }
            25 -> {
                // The limited-version choice: the user goes on without buying, to the next screen.
                (receiver as OfferPageActivity).openNextScreen()
            }
            else -> throw IllegalStateException("No coroutine body for kind $kind")
        }
    }
}
