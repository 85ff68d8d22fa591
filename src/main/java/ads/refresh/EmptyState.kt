/*
 * Stands in for a placement with no stored state, which AdStateRegistry.getState returns for a
 * missing placement. Each tracking method casts the tracker's primary to AnalyticsManager,
 * throwing if it is anything else, and sends one event with the placement and the process state
 * read at call time.
 */
package ads.refresh

import analytics.AnalyticsManager
import app.util.MultiTaskHandler

/**
 * Its stateName is empty.
 */
class EmptyState(val placement: String) : AdState("") {
    override fun trackStateSet(tracker: MultiTaskHandler) {
        (tracker.primary as AnalyticsManager).track(
            eventName = "ad_empty_state_set",
            params = mapOf("placement" to placement, "process_state" to MultiTaskHandler.getProcessState()),
            includeTimeWindow = true,
        )
    }

    override fun trackStateRemoved(tracker: MultiTaskHandler) {
        (tracker.primary as AnalyticsManager).track(
            eventName = "ad_empty_state_removed",
            params = mapOf("placement" to placement, "process_state" to MultiTaskHandler.getProcessState()),
            includeTimeWindow = true
        )
    }

    override fun trackShowCalled(tracker: MultiTaskHandler) {
        (tracker.primary as AnalyticsManager).track(
            eventName = "ad_show_called_in_empty_state",
            params = mapOf("placement" to placement, "process_state" to MultiTaskHandler.getProcessState()),
            includeTimeWindow = true,
        )
    }
}
