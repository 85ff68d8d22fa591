package counting

import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Counts outstanding parts down ([remaining]); reaching zero completes [completion]. Access goes
 * through [lock].
 */
class PendingCounter(count: Long) {
    @JvmField val lock = Any()
    @JvmField var isCancelled: Boolean = false
    @JvmField var remaining: Long = count
    @JvmField var failure: Throwable? = null
    @JvmField val completion = TaskCompletionSource<Void?>()

    fun complete() {
        completion.trySetResult(null)
    }
}
