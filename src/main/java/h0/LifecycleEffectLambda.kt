package h0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.offer3.OfferLifecycleObserver
import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity
import h1.b1_2
import kotlinx.coroutines.CoroutineScope

/**
 * DisposableEffect blocks tied to a lifecycle owner; [kind] picks the body. Kind 2 is the offer
 * page's: while the page is shown, every resume of [owner] refreshes the page's price text and
 * button flags (OfferLifecycleObserver); the observer is removed when the page leaves. Any other
 * kind throws.
 */
class LifecycleEffectLambda(
    private val owner: LifecycleOwner,
    private val scope: CoroutineScope,
    private val activity: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            2 -> {
                val observer = OfferLifecycleObserver(
                    scope, activity as OfferPageActivity, first as b1_2, second as b1_2, third as b1_2
                )
                owner.lifecycle.addObserver(observer)
                return object : DisposableEffectResult {
                    override fun dispose() {
                        owner.lifecycle.removeObserver(observer)
                    }
                }
            }
            else -> throw IllegalStateException("No effect of kind $kind")
        }
    }
}
