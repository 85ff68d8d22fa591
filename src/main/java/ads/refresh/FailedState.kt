/*
 * The placement state named "failed", which only reports analytics and keeps AdState's empty
 * onShow. Each of its three tracking methods casts the tracker's primary to AnalyticsManager,
 * which throws for any other type, and sends one event carrying the placement, the process state
 * at call time and includeTimeWindow set to true.
 */
package ads.refresh

import analytics.AnalyticsManager
import app.util.MultiTaskHandler

class FailedState(val placement: String) : AdState("failed") {
    override fun trackStateSet(tracker: MultiTaskHandler) {
        (tracker.primary as AnalyticsManager).track(
            eventName = "ad_failed_state_set",
            params = mapOf("placement" to placement, "process_state" to MultiTaskHandler.getProcessState()),
            includeTimeWindow = true
        )
    }

    override fun trackStateRemoved(tracker: MultiTaskHandler) {
        (tracker.primary as AnalyticsManager).track(
            eventName = "ad_failed_state_removed",
            params = mapOf("placement" to placement, "process_state" to MultiTaskHandler.getProcessState()),
            includeTimeWindow = true
        )
    }

    override fun trackShowCalled(tracker: MultiTaskHandler) {
        (tracker.primary as AnalyticsManager).track(
            eventName = "ad_show_called_in_failed_state",
            params = mapOf("placement" to placement, "process_state" to MultiTaskHandler.getProcessState()),
            includeTimeWindow = true,
        )
    }
}
