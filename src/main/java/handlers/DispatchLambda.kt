package handlers

import android.view.MotionEvent
import app.core.ServiceRegistry
import input.DispatchState
import input.InteropFilter

/**
 * Hands a motion event to the interop filter's view. Kind 9 (ServiceRegistry.updateLayoutNodes):
 * on a down event, the view's answer decides whether it takes the gesture, stored in the
 * registry's secondary slot; later events just go to the view.
 */
class DispatchLambda(
    private val kind: Int,
    private val registry: ServiceRegistry,
    private val filter: InteropFilter,
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            registry.secondary = if (filter.onTouchEvent(event)) DispatchState.Dispatching else DispatchState.NotDispatching
        } else {
            filter.onTouchEvent(event)
        }
    }
}
