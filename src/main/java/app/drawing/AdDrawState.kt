package app.drawing

import app.draw.DrawScope

/**
 * What a clipped draw pass reads: [activeTrigger] is the path to clip to, drawn clipped only while
 * [pendingAck] and [visible] hold; [render] draws the content.
 */
class AdDrawState(
    @JvmField var activeTrigger: Any?,
    @JvmField var pendingAck: Boolean,
    @JvmField var visible: Boolean,
    private val content: (DrawScope) -> Unit,
) {
    fun render(scope: DrawScope) = content(scope)
}
