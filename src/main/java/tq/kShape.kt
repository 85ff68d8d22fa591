package tq

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A cancellable continuation made by hand around [delegate] (SuspendBlock case 12). Shape-only stand-in of a library internal: it carries what SuspendBlock reads, no behaviour of its own.
 * The wait it stands for is never resumed with a value.
 */
@Suppress("UNUSED_PARAMETER")
fun k(mode: Int, delegate: Continuation<*>): CancellableShape = CancellableShape(delegate)

/** See [k]. */
class CancellableShape(val delegate: Continuation<*>) {
    /** The handler run on cancellation. */
    var handler: Any? = null

    /** Makes the continuation cancellable. */
    fun q() {
    }

    /** Sets the cancellation [handler]. */
    fun v(handler: Any?) {
        this.handler = handler
    }

    /** The result so far: the suspension marker. */
    fun p(): Any? = COROUTINE_SUSPENDED
}
