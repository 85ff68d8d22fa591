package bk

import kotlinx.coroutines.Job

/**
 * Suspend lambdas R8 merged into one class, chosen by [kind]: 1 brings the pending requests of
 * node [b] into view inside the scroll scope it gets, 11 runs the pointer-input loop of scope [a].
 * The continuation argument of the compiled form is not used.
 */
@Suppress("UNCHECKED_CAST")
class g_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    continuation: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        1 -> (b as d0.g_2).scrollIntoView(scope, a as app.dispatch4.p2_2, c as d0.c_2, d as Job)
        11 -> (a as t2.n0_2).awaitGestures(b as (Any?) -> Any?, c as z0.b_2, d as z0.j_2)
        else -> throw IllegalStateException("no suspend body of kind $kind")
    }
}
