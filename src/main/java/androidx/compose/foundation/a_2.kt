package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** foundation's background and clickable modifiers, by their compiled names. */
object a_2 {
    /** background(color, shape): [color] is a packed colour. */
    @JvmStatic
    fun c(modifier: Modifier?, color: Long, shape: Shape): Modifier = (modifier ?: Modifier).background(Color(color.toULong()), shape)

    /** clickable(onClickLabel, onClick): enabled, with no role. */
    @JvmStatic
    fun g(modifier: Modifier, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(onClickLabel = onClickLabel) { onClick() }
}
