package widget

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.ViewUtils

/** AppCompat's fit-system-windows computation. */
object FitSystemWindows {
    /**
     * Adjusts [insets] in place to the part [view] does not consume, and puts what it consumes in
     * [localInsets].
     */
    @JvmStatic
    @Suppress("RestrictedApi")
    fun compute(view: View, insets: Rect, localInsets: Rect) = ViewUtils.computeFitSystemWindows(view, insets, localInsets)
}
