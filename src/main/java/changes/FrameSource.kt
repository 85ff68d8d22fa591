package changes

import frames.TraceFrame

/**
 * The composition trace frames already known for the groups of a composition, by the offset of the
 * group they start at; [framesFor] answers the frames recorded for one offset (none when unknown).
 */
class FrameSource(private val frames: Map<Int?, List<TraceFrame>> = emptyMap()) {
    fun framesFor(offset: Int?): List<TraceFrame> = frames[offset].orEmpty()
}
