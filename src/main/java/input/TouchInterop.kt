package input

import android.view.MotionEvent

/*
 * The pointer-interop pieces ServiceRegistry's dispatchCoordinates/updateLayoutNodes use to hand
 * Compose pointer events to an Android view: the event and its changes, the filter that owns the
 * view, and the dispatch state.
 */

/** A pointer event: its changes, and the platform motion event behind them. */
interface TouchEvent {
    val changes: List<TouchChange>
    val motionHolder: Motion?

    /** The platform event; [handled] marks it as used by the view. */
    class Motion(val motionEvent: MotionEvent) {
        var handled: Boolean = false
    }
}

/** One pointer's change in an event. */
interface TouchChange {
    fun isConsumed(): Boolean

    fun consume()
}

/** The filter that hands pointer events to its view. */
interface InteropFilter {
    /** Gives [event] to the view; true when the view used it. */
    fun onTouchEvent(event: MotionEvent): Boolean

    /** Whether the view asked its parents not to intercept its touches. */
    val disallowIntercept: Boolean
}

/** Whether the view takes the current gesture. */
enum class DispatchState {
    Unknown,
    Dispatching,
    NotDispatching,
}

/** Hands a (cancel) event to [filter]; kind 1 is the only kind built. */
class InteropCallback(private val filter: InteropFilter, private val kind: Int) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        filter.onTouchEvent(event)
    }
}

object TouchDispatch {
    /**
     * Gives [callback] a copy of [event]'s motion event moved by minus [offset] (the view's
     * position in the root, packed as two float bits), as ACTION_CANCEL when [cancel].
     */
    @JvmStatic
    fun dispatch(event: TouchEvent, offset: Long, callback: (MotionEvent) -> Unit, cancel: Boolean) {
        val motion = event.motionHolder?.motionEvent
            ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
        val copy = MotionEvent.obtain(motion)
        copy.offsetLocation(-Float.fromBits((offset ushr 32).toInt()), -Float.fromBits(offset.toInt()))
        if (cancel) {
            copy.action = MotionEvent.ACTION_CANCEL
        }
        try {
            callback(copy)
        } finally {
            copy.recycle()
        }
    }
}
