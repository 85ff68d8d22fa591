/*
 * Placement ad states report being set, removed and shown to a tracker; onShow does nothing unless
 * overridden.
 */
package ads.refresh

import app.util.MultiTaskHandler

sealed class AdState(val stateName: String) {
    abstract fun trackStateSet(tracker: MultiTaskHandler)

    abstract fun trackStateRemoved(tracker: MultiTaskHandler)

    abstract fun trackShowCalled(tracker: MultiTaskHandler)

    open fun onShow(placement: String, triggerSource: String) {}
}
