package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer

/** The window insets of the composition's window. */
object WindowInsetsAccess {
    /** The insets as this composition sees them. */
    @JvmStatic
    fun current(composer: Composer): Insets = Insets(LayoutHelpers.systemBars(composer))

    /** The insets a page pads itself by. */
    class Insets(@JvmField val systemBars: WindowInsets)
}
