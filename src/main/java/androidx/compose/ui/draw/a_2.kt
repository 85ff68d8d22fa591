package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/** Draw modifiers, by their compiled names. */
object a_2 {
    /** drawBehind: [onDraw] gets the DrawScope and draws before the content. */
    @JvmStatic
    fun a(modifier: Modifier, onDraw: (Any?) -> Any?): Modifier = modifier.drawBehind { onDraw(this) }
}
