package app.tasks

import app.offer3.getViewModel
import app.offer3.isLimitedOfferButtonEligible
import app.offer3.isTrialButtonEligible
import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity
import h1.b1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Coroutine blocks over a receiver and three states; [kind] picks the body. Kind 10 runs each time
 * the offer page resumes: it asks the host again which of the free-trial and limited-offer
 * buttons are eligible (the remote values may have changed) into [second] and [third], then puts
 * the price line of the product on sale into [first] once the store has answered. Any other kind
 * throws.
 */
class CoroutineTask(
    private val receiver: Any?,
    private val first: b1_2,
    private val second: b1_2,
    private val third: b1_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> {
                val activity = receiver as OfferPageActivity
                second.setValue(activity.isTrialButtonEligible())
                third.setValue(activity.isLimitedOfferButtonEligible())
                val viewModel = activity.getViewModel()
                first.setValue(viewModel.priceText(viewModel.productState.filterNotNull().first()))
            }
            else -> throw IllegalStateException("No coroutine body for kind $kind")
        }
    }
}
