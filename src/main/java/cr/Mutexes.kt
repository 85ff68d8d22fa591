package cr

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/** A mutex in the compiled form its callers use: [a] locks (suspending), [b] unlocks. */
interface a_2 {
    /** Takes the lock, resuming [continuation] once held; returns the suspension marker while it waits. */
    fun a(continuation: Continuation<Any?>): Any?

    /** Releases the lock held for [owner] (null when it was taken without one). */
    fun b(owner: Any?)
}

/** The [a_2] mutex, over a kotlinx [Mutex]. */
class d_2 : a_2 {
    private val mutex = Mutex()

    override fun a(continuation: Continuation<Any?>): Any? =
        (suspend { mutex.lock() }).startCoroutineUninterceptedOrReturn(continuation)

    override fun b(owner: Any?) = mutex.unlock(owner)
}
