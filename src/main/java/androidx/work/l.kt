package androidx.work

import com.google.common.util.concurrent.AbstractFuture

/**
 * A coroutine job's result as a ListenableFuture (WorkManager's JobListenableFuture, by its
 * compiled name): [b] is the future the job's completion settles.
 */
class l {
    @JvmField
    val b = Outcome()

    /** The settable future: [i] fails it with an error. */
    class Outcome : AbstractFuture<Any?>() {
        fun i(error: Throwable): Boolean = setException(error)
    }
}
