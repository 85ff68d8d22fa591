@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

/** Gives the scope a client's work runs in. */
class SyncHost(@JvmField val coroutineScope: CoroutineScope)

/**
 * Work started once, when the first observer arrives ([started] guards it): [work] runs in the
 * host's scope on [dispatcher].
 */
class SyncClient(
    @JvmField val host: SyncHost,
    @JvmField val dispatcher: CoroutineContext,
    @JvmField val work: suspend () -> Unit,
) {
    @JvmField val started = AtomicBoolean(false)
    @JvmField var observerCount: Int = 0
}

/** Runs [client]'s work (compiled-form suspend block, as launch takes it from Java). */
class StartSyncTask(
    private val client: SyncClient,
    completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") label: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {

    /** 0 before the work starts, 1 once it has been started (a suspended start resumes here). */
    private var step = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (step == 0) {
            step = 1
            @Suppress("UNCHECKED_CAST")
            val outcome = (client.work as (Continuation<Unit>) -> Any?).invoke(this as Continuation<Unit>)
            if (outcome === COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StartSyncTask(client, completion, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as StartSyncTask).invokeSuspend(Result.success(Unit))
}
