package gh

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** Compose's resource Font(resId, weight, style), by its compiled name. */
object b_2 {
    /**
     * The font of resource [resId] at [weight] and [style]; [mask] bit 4 set means [style] was
     * left out (normal), as in the compiled call with defaults.
     */
    @JvmStatic
    fun g(resId: Int, weight: FontWeight, style: Int, mask: Int): Font =
        Font(resId, weight, if (mask and 4 != 0) FontStyle.Normal else FontStyle(style))
}
