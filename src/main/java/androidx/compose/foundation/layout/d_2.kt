package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers (foundation-layout's Size.kt), by their compiled names; sizes are in dp. */
object d_2 {
    /** fillMaxSize(): fills the whole incoming width and height. */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    /** height(height). */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size(size): the same width and height. */
    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width(width). */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** wrapContentHeight(align): bit 1 of [defaults] (or a null [align]) means centred vertically. */
    @JvmStatic
    fun q(modifier: Modifier, align: Alignment.Vertical?, defaults: Int): Modifier =
        modifier.wrapContentHeight(if (align == null || defaults and 1 != 0) Alignment.CenterVertically else align)

    /** wrapContentSize(), centred. */
    @JvmStatic
    fun r(modifier: Modifier, defaults: Int): Modifier = modifier.wrapContentSize()
}
