@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package l0

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A pager's scroll block in compiled form (a suspend `ScrollScope.() -> Unit`); [kind] picks the
 * body: 1 moves [state] to [page] within the scroll (the semantics' scroll to an item).
 */
@Suppress("UNCHECKED_CAST")
class l0_2(
    @JvmField val state: Any?,
    @JvmField val page: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {
    private var scope: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        when (kind) {
            1 -> with(state as PagerState) { (scope as ScrollScope).updateCurrentPage(page) }
            else -> throw IllegalStateException("No scroll block for kind $kind")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        l0_2(state, page, completion, kind).also { it.scope = value }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as l0_2).invokeSuspend(Result.success(Unit))
}
