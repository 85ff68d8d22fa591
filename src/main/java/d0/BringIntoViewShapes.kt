package d0

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/*
 * Shapes of Compose foundation's bring-into-view internals, by their compiled names, with the
 * members the r0_2 coroutine bodies use.
 */

/**
 * A scroll container that brings requested children into view: [f] holds the pending requests,
 * [k] is set while the animation runs, [h] while a focused child is tracked, [c] scrolls it.
 */
interface g_2 {
    val f: Requests
    var k: Boolean
    var h: Boolean
    val c: app.dispatch4.a2_2

    /** Scrolls the pending requests into view inside [scrollScope], animating [state] as [spec] says; [job] is the animation's job. */
    suspend fun scrollIntoView(scrollScope: Any?, state: app.dispatch4.p2_2, spec: c_2, job: Job)

    /** The pending requests: [F] resumes them all (done), [v] cancels them all with [cause]. */
    interface Requests {
        fun v(cause: CancellationException?)

        fun F()
    }
}

/** How far to scroll to bring an item of [size] at [offset] into a container of [containerSize]. */
interface c_2 {
    fun a(offset: Float, size: Float, containerSize: Float): Float
}
