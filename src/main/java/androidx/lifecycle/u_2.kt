package androidx.lifecycle

import app.offer3.getViewModel
import app.offer3.isTrialButtonEligible
import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity
import h1.p2_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine blocks of the offer page's effects; [kind] picks the body. Kind 14 is the offer page's
 * LaunchedEffect keyed on the view model's trial eligibility ([state]): while it is unknown, it
 * runs the host's free-trial check and keeps the answer in the view model. Any other kind throws.
 */
class u_2(
    private val receiver: Any?,
    private val state: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> {
                val activity = receiver as OfferPageActivity
                if ((state as p2_2).getValue() == null) {
                    activity.getViewModel().updateTrialEligible(activity.isTrialButtonEligible())
                }
            }
            else -> throw IllegalStateException("No coroutine body for kind $kind")
        }
    }
}
