package tracking

import android.app.Activity
import android.view.ViewTreeObserver
import visibility.VisibilityTracker

/** Re-checks the tracked ad's visibility after each layout pass. */
class TrackerLayoutListener(val tracker: VisibilityTracker, val activity: Activity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        tracker.check()
    }
}
