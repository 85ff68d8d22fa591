package v3

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.platform.AbstractComposeView

/** A popup's layout (SuspendBlock case 20): its last screen location [t], its anchor [e]. Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own. */
abstract class s_2(
    context: Context,
    /** The window manager the popup's view was added to (app.compose.DisposeAction removes it). */
    @JvmField val g: WindowManager,
) : AbstractComposeView(context) {
    abstract val t: IntArray
    abstract val e: View

    /** Moves the popup to follow its anchor. */
    abstract fun h()

    /** The size of the popup's content, once measured (TaskRunner kind 28). */
    abstract val popupContentSize: androidx.compose.ui.unit.IntSize?

    /** The layout coordinates of the popup's anchor, once placed. */
    abstract val parentLayoutCoordinates: androidx.compose.ui.layout.LayoutCoordinates?

    companion object {
        /** [popup]'s anchor coordinates (its parentLayoutCoordinates getter). */
        @JvmStatic
        fun d(popup: s_2): androidx.compose.ui.layout.LayoutCoordinates? = popup.parentLayoutCoordinates
    }
}
