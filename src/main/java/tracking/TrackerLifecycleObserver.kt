package tracking

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import visibility.VisibilityTracker

/** Re-checks the tracked ad when the screen resumes and reports it hidden when it pauses. */
class TrackerLifecycleObserver(val tracker: VisibilityTracker, val activity: Activity) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        tracker.check()
    }

    override fun onPause(owner: LifecycleOwner) {
        if (tracker.isTracking) tracker.report(false)
    }
}
