package visibility

import android.graphics.Rect
import android.view.View

/**
 * Tells [callback] whether [view] is visible on screen (shown, attached, and at least half of it
 * inside the window), each time that changes. The layout, scroll and lifecycle hooks that ask for
 * a check are kept here so they can be detached again.
 */
class VisibilityTracker(val view: View, val callback: (Boolean) -> Unit) {
    /** Checks run only while this is set. */
    var isTracking = false

    var lifecycleObserver: Any? = null

    var layoutListener: Any? = null

    var scrollListener: Any? = null

    /** The last answer given to [callback]; null before the first check. */
    var visible: Boolean? = null
        private set

    private val rect = Rect()

    /** Re-checks the view and reports a change. */
    fun check() {
        if (!isTracking) return
        val height = view.height
        val shown = view.isAttachedToWindow && view.isShown && height > 0 &&
            view.getGlobalVisibleRect(rect) && rect.height() * 2 >= height
        report(shown)
    }

    /** Reports [shown] to the callback when it differs from the last answer. */
    fun report(shown: Boolean) {
        if (visible == shown) return
        visible = shown
        callback(shown)
    }
}
