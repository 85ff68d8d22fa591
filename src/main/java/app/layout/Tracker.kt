package app.layout

import androidx.compose.ui.layout.AlignmentLine
import app.alignment.AlignmentKey

/** Gathers the alignment lines of the children of [root] ([lines]: line to position). */
class Tracker(@JvmField val root: Any?) {
    @JvmField
    val lines = HashMap<AlignmentKey, Int>()

    /** The lines [frame] adds. */
    fun mapFor(frame: LayoutNode.Frame): Map<AlignmentKey, Int> = frame.lines

    /** The position of [key] in [frame], or AlignmentLine.Unspecified. */
    fun countOf(frame: LayoutNode.Frame, key: Any?): Int = frame.lines[key] ?: AlignmentLine.Unspecified

    companion object {
        /** Records [position] for [key], as read in [frame]. */
        @JvmStatic
        fun record(tracker: Tracker, key: AlignmentKey, position: Int, frame: LayoutNode.Frame) {
            tracker.lines[key] = position
        }
    }
}
