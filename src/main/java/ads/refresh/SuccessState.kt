/*
 * The placement state that carries a result and, alone among the states here, acts in onShow. Its
 * three tracking methods send one analytics event each through the tracker's primary, cast to
 * AnalyticsManager, with four of the result's fields and the process state read at call time, so
 * set, removed and show-called events for one result share the same ad identifiers.
 */
package ads.refresh

import analytics.AnalyticsManager
import app.util.MultiTaskHandler
import com.unity3d.scar.adapter.common.i_2

class SuccessState(val result: i_2) : AdState("success") {
    override fun trackStateSet(tracker: MultiTaskHandler) {
        (tracker.primary as AnalyticsManager).track(
            eventName = "ad_success_state_set",
            params = mapOf(
                "ad_platform" to result.b,
                "ad_format" to result.a,
                "ad_unit_name" to result.c,
                "ad_instance_id" to result.d,
                "process_state" to MultiTaskHandler.getProcessState()
            ),
            includeTimeWindow = true
        )
    }

    override fun trackStateRemoved(tracker: MultiTaskHandler) {
        (tracker.primary as AnalyticsManager).track(
            eventName = "ad_success_state_removed",
            params = mapOf(
                "ad_platform" to result.b,
                "ad_format" to result.a,
                "ad_unit_name" to result.c,
                "ad_instance_id" to result.d,
                "process_state" to MultiTaskHandler.getProcessState()
            ),
            includeTimeWindow = true
        )
    }

    override fun trackShowCalled(tracker: MultiTaskHandler) {
        (tracker.primary as AnalyticsManager).track(
            eventName = "ad_show_called_in_success_state",
            params = mapOf(
                "ad_platform" to result.b,
                "ad_format" to result.a,
                "ad_unit_name" to result.c,
                "ad_instance_id" to result.d,
                "process_state" to MultiTaskHandler.getProcessState()
            ),
            includeTimeWindow = true,
        )
    }

    /**
     * Hands both arguments unchanged to result.g; it does not call trackShowCalled, so that event
     * must be sent separately.
     */
    override fun onShow(placement: String, triggerSource: String) {
        result.g(placement, triggerSource)
    }
}
