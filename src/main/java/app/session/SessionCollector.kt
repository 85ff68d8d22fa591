package app.session

import android.app.Activity
import app.offer3.getPrimaryRouterDelegate
import app.offer3.getSecondaryDelegate
import app.offer3.getViewModel
import com.zendavia.sdk.features.payment.core.activities.OfferOneTimePageActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a screen's view-model events; [kind] says which screen. Kind 5: the one-time offer page
 * ([activity] an OfferOneTimePageActivity), whose event is the end of the offer's countdown: the
 * offer is over, so the page closes and goes on as its close button does (without the close
 * click's analytics event). Other kinds ignore their events.
 */
class SessionCollector(private val activity: Activity, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                val page = activity as OfferOneTimePageActivity
                page.getViewModel().onClose()
                page.getPrimaryRouterDelegate().dispatch(0)
                page.getSecondaryDelegate().onOfferClosed(
                    page,
                    page.intent.getBooleanExtra(OfferOneTimePageActivity.EXTRA_FROM_SPLASH_SCREEN, false),
                    false
                )
            }
        }
    }
}
