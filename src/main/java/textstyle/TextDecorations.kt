package textstyle

import androidx.compose.ui.text.style.TextDecoration

/** Text decorations. */
object TextDecorations {
    /** A line through the text (a crossed-out price). */
    @JvmField
    val lineThrough: TextDecoration = TextDecoration.LineThrough
}
