package textinput

import android.view.Choreographer

/**
 * Runs [target] (a Runnable) on the next frame. Kind 1 is the spring animation frame
 * (TaskRunner kind 20 posts it for the handler's frame runnable).
 */
class FrameCallbackRunner(
    val target: Any?,
    val kind: Int
) : Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        (target as Runnable).run()
    }
}
