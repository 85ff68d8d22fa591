package viewcompat

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** The window insets a listener is handed. */
typealias InsetsSnapshot = WindowInsetsCompat

/** A view's root window insets. */
object RootInsets {
    /** The insets dispatched to [view]'s window, or null when it is not attached. */
    @JvmStatic
    fun of(view: View): WindowInsetsCompat? = ViewCompat.getRootWindowInsets(view)
}

/** View helpers of the insets listeners. */
object ViewHelpers {
    /** Lets [view] apply [insets] itself, as if no listener were set; returns what is left. */
    @JvmStatic
    fun dispatchInsets(view: View, insets: WindowInsetsCompat?): WindowInsetsCompat =
        ViewCompat.onApplyWindowInsets(view, checkNotNull(insets))
}
