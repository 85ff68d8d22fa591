package video

/**
 * An event posted to the renderer's listener thread. Kind 0: the first frame has been rendered to
 * [surface] at [renderTimeMs].
 */
class EventTask(
    private val dispatcher: VideoRenderer.EventDispatcher,
    private val surface: Any?,
    private val renderTimeMs: Long,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 0) {
            dispatcher.renderedFirstFrame(surface, renderTimeMs)
        }
    }
}
