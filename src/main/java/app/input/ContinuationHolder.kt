package app.input

import kotlin.coroutines.Continuation

/** Holds the [continuation] that waits for a result, until it is resumed. */
class ContinuationHolder {
    @JvmField
    var continuation: Waiter? = null

    /** A waiting coroutine: resumed normally, or with the error it is given. */
    class Waiter(private val continuation: Continuation<Unit>) {
        fun resumeWithException(error: Throwable?) {
            continuation.resumeWith(if (error == null) Result.success(Unit) else Result.failure(error))
        }
    }
}
