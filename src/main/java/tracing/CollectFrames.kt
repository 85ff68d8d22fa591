package tracing

import frames.TraceFrame
import runtime.SlotEditor

/**
 * The composition stack trace from [group] up to the root (or up to [parent] when given), one
 * frame per group, innermost first; [child] is a frame to put before them, if any.
 */
fun collectFrames(editor: SlotEditor, child: TraceFrame?, group: Int, parent: Int?): List<TraceFrame> {
    val frames = ArrayList<TraceFrame>()
    if (child != null) frames.add(child)
    var current = group
    while (current >= 0 && current != parent) {
        frames.add(TraceFrame(editor.sourceInfo(current), current))
        current = editor.parent(current)
    }
    return frames
}
