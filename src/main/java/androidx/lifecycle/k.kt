@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.lifecycle

import androidx.appcompat.app.AppCompatActivity
import app.offer2.OfferFlowController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A coroutine block launched in an activity's lifecycle scope, in compiled form. Kind 29 (the
 * start screen is ready, ServiceRegistry.onActivityEvent) runs the start handler's offer flow for
 * the activity, as coming from the splash screen.
 */
@Suppress("UNCHECKED_CAST")
class k(
    private val handler: Any?,
    private val activity: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                val body: suspend () -> Any? = {
                    (handler as OfferFlowController).handleOfferFlow(activity as AppCompatActivity, true)
                }
                if (body.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit?> =
        k(handler, activity, completion, kind)

    /** Each call builds a fresh instance through create, so the block always starts at label 0. */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as k).invokeSuspend(Result.success(Unit))
}
