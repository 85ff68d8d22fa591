package animation

import android.animation.ValueAnimator
import android.os.Build
import android.os.SystemClock
import android.view.Choreographer
import app.tasks2.TaskRunner
import textinput.FrameCallbackRunner

/**
 * Drives the running spring animations of one thread, one frame at a time: [frameRunnable]
 * (TaskRunner kind 20) steps every entry of [callbacks] and posts the next frame while any remain.
 */
class AnimationHandler(val scheduler: FrameScheduler) {
    /** Running animations; finished ones are set to null and compacted when [listDirty] is set. */
    val callbacks = ArrayList<Any?>()

    /** Start times (uptime ms) of animations that wait before their first frame. */
    val delayedStartTimes = HashMap<Any, Long>()

    var listDirty = false

    /** The system animator duration scale; 0 means animations are off. */
    var durationScale = ValueAnimator.getDurationScale()

    /** Leads the frame task back to this handler. */
    val dispatcher = Dispatcher(this)

    val frameRunnable: Runnable = TaskRunner(this, 20)

    val durationScaleListener = DurationScaleListener(this)

    /** Adds [animation]; it starts after [delay] ms. The first animation posts the first frame. */
    fun addCallback(animation: SpringAnimation, delay: Long) {
        if (callbacks.size == 0) {
            if (Build.VERSION.SDK_INT >= 33) {
                durationScaleListener.register()
            }
            scheduler.choreographer.postFrameCallback(FrameCallbackRunner(frameRunnable, 1))
        }
        if (!callbacks.contains(animation)) {
            callbacks.add(animation)
        }
        if (delay > 0L) {
            delayedStartTimes[animation] = SystemClock.uptimeMillis() + delay
        }
    }

    class Dispatcher(val handler: Any?)

    /** Posts frames on the thread's choreographer. */
    class FrameScheduler(val choreographer: Choreographer)

    /** Keeps [AnimationHandler.durationScale] in step with the system setting (API 33+). */
    class DurationScaleListener(private val handler: AnimationHandler) : ValueAnimator.DurationScaleChangeListener {
        override fun onChanged(scale: Float) {
            handler.durationScale = scale
        }

        fun register() {
            handler.durationScale = ValueAnimator.getDurationScale()
            ValueAnimator.registerDurationScaleChangeListener(this)
        }

        fun unregister() {
            ValueAnimator.unregisterDurationScaleChangeListener(this)
        }
    }
}
