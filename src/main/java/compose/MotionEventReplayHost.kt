package compose

import android.view.MotionEvent

/**
 * A view that can send its last motion event again, so its content sees the pointer where it
 * still is after a layout change.
 */
interface MotionEventReplayHost {
    val previousMotionEvent: MotionEvent?
    val lastMotionEventTime: Long

    fun removeCallbacks(action: Runnable): Boolean

    fun sendMotionEvent(event: MotionEvent, action: Int, eventTime: Long, forceHover: Boolean)
}
