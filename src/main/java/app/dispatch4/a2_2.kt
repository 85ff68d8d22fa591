package app.dispatch4

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation

/** The scrolling logic of a scrollable container, by its compiled name. */
interface a2_2 {
    /**
     * Runs [block] (a `suspend ScrollScope.() -> Unit`) as a scroll of [priority], in compiled form:
     * returns the suspension marker while it runs and resumes [continuation] when it ends.
     */
    fun f(priority: MutatePriority, block: Any?, continuation: Continuation<Any?>): Any?

    /** The orientation it scrolls along. */
    val d: c1_2
}
