package tracking

import android.app.Activity
import android.view.ViewTreeObserver
import visibility.VisibilityTracker

/** Re-checks the tracked ad's visibility when its screen scrolls. */
class TrackerScrollListener(val tracker: VisibilityTracker, val activity: Activity) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        tracker.check()
    }
}
