package video

import android.os.Handler

/** A video renderer's output and frame bookkeeping. */
interface VideoRenderer {
    /** The surface frames are rendered to, once set. */
    val outputSurface: Any?

    /** Hands renderer events to the listener's thread. */
    val eventDispatcher: EventDispatcher

    /** Set once the first frame has been rendered. */
    var renderedFirstFrame: Boolean

    /** Adds the given numbers of dropped input and decoder buffers to the renderer's counters. */
    fun updateDroppedCounters(droppedInputBuffers: Int, droppedDecoderBuffers: Int)

    /** Posts renderer events to the listener; without a [handler] nothing is posted. */
    interface EventDispatcher {
        val handler: Handler?

        /** Tells the listener the first frame went to [surface] at [renderTimeMs]. */
        fun renderedFirstFrame(surface: Any?, renderTimeMs: Long)
    }
}
