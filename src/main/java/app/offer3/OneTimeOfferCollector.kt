/*
 * Collects the one-time offer view model's events only while the activity is at least STARTED,
 * handing each one to a SessionCollector built with the activity and 5. Collection stops below
 * STARTED, restarts on return, and suspends the caller until cancelled or the flow ends.
 */
package app.offer3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.session.SessionCollector
import com.zendavia.sdk.features.payment.core.activities.OfferOneTimePageActivity

class OneTimeOfferCollector(private val activity: OfferOneTimePageActivity) {
    suspend fun collect() {
        activity
            .getViewModel()
            .events
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
            .collect(SessionCollector(activity, 5))
    }
}
