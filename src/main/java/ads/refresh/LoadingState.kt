/*
 * The state AdStateRegistry.hasLoadingState tests for, so a placement counts as loading only while
 * this object is its stored state. Like the other placement states, its tracking methods send one
 * analytics event each through the tracker's primary, cast to AnalyticsManager, with the placement
 * and the current process state; onShow stays empty.
 */
package ads.refresh

import analytics.AnalyticsManager
import app.util.MultiTaskHandler

class LoadingState(val placement: String) : AdState("loading") {
    override fun trackStateSet(tracker: MultiTaskHandler) {
        (tracker.primary as AnalyticsManager).track(
            eventName = "ad_loading_state_set",
            params = mapOf("placement" to placement, "process_state" to MultiTaskHandler.getProcessState()),
            includeTimeWindow = true
        )
    }

    override fun trackStateRemoved(tracker: MultiTaskHandler) {
        (tracker.primary as AnalyticsManager).track(
            eventName = "ad_loading_state_removed",
            params = mapOf("placement" to placement, "process_state" to MultiTaskHandler.getProcessState()),
            includeTimeWindow = true
        )
    }
    override fun trackShowCalled(tracker: MultiTaskHandler) {
        (tracker.primary as AnalyticsManager).track(
            eventName = "ad_show_called_in_loading_state",
            params = mapOf("placement" to placement, "process_state" to MultiTaskHandler.getProcessState()),
            includeTimeWindow = true,
        )
    }
}
