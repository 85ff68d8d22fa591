@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation that resumes StepRunner.step after a suspension.
class SuspendStepContinuation(
    val owner: StepRunner,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Any? = null
    var labelState: Int = 0 // sign bit marks a resumption
    var resultRef: Ref.IntRef? = null // count holder kept across suspension

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The outcome is saved before re-entering step, so the resumed call reads it from here.
        this.result = result
        this.labelState = labelState or (Int.MIN_VALUE) // mark the call as a resumption
        // Only this continuation carries state into the resumed call; the null and false arguments
        // carry none.
        return owner.step(null, false, this)
    }
}
