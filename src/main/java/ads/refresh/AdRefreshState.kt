/*
 * Tracks refresh for one placement: the time and appearances left, the job running time-based
 * refresh, the visibility tracker on the ad view, and timer bookkeeping. AdViewBinder keeps one
 * per placement in the shared refreshStates cache and attaches the tracker; stopRefresh cancels
 * the job and unregisters what the tracker hooked into. Equality and hashing use all six fields.
 */
package ads.refresh

import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import tracking.TrackerLayoutListener
import tracking.TrackerLifecycleObserver
import tracking.TrackerScrollListener
import visibility.VisibilityTracker

class AdRefreshState(var remainingTime: Long, var remainingAppearances: Int) {
    var timeBasedJob: Job? = null
    var visibilityTracker: VisibilityTracker? = null
    var isTimerRunning = false                          // `true`, if the timer is currently running
    var startTime = 0L

    /**
     * Cancels the job, stops tracking, and removes the tracker's lifecycle observer and its layout
     * and scroll listeners from the view's ViewTreeObserver; the listener fields are nulled so a
     * second call skips them, while the tracker itself stays attached to this state.
     */
    fun stopRefresh(lifecycleOwner: LifecycleOwner) {
        timeBasedJob?.cancel()
        visibilityTracker?.let {
            // The cast needs the tracker's view to be a non-null View, or this throws before any
            // listener is removed.
            val view = it.view as View
            it.isTracking = false
            val lifecycleObserver = it.lifecycleObserver as TrackerLifecycleObserver?
            if (lifecycleObserver != null) {
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            }
            val layoutListener = it.layoutListener as TrackerLayoutListener?
            if (layoutListener != null) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
            val scrollListener = it.scrollListener as TrackerScrollListener?
            if (scrollListener != null) {
                view.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
            it.layoutListener = null
            it.scrollListener = null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AdRefreshState) {
            return false
        }
        return timeBasedJob == other.timeBasedJob &&
                visibilityTracker == other.visibilityTracker &&
                remainingTime == other.remainingTime &&
                remainingAppearances == other.remainingAppearances &&
                isTimerRunning == other.isTimerRunning &&
                startTime == other.startTime
    }

    /**
     * Mixes the same fields as equals with factor 31; e.g. with null job and tracker, zeros and
     * isTimerRunning false it yields 1237 * 31 = 38347. Every field is mutable, so the hash
     * changes as the timer state changes.
     */
    override fun hashCode(): Int {
        var result = (timeBasedJob?.hashCode() ?: 0) * 31
        result = ((result + (visibilityTracker?.hashCode() ?: 0)) * 31 + remainingTime.hashCode()) * 31
        result = ((result + remainingAppearances) * 31 + isTimerRunning.hashCode()) * 31
        return startTime.hashCode() + result
    }

    override fun toString(): String {
        return StringBuilder("AdRefreshState(timeBasedJob=").append(timeBasedJob)
                .append(", visibilityTracker=").append(visibilityTracker)
                .append(", remainingTime=").append(remainingTime)
                .append(", remainingAppearances=").append(remainingAppearances)
                .append(", isTimerRunning=").append(isTimerRunning)
                .append(", startTime=").append(startTime).append(")").toString()
    }
}
