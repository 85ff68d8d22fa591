/*
 * Turns a Play services task into a suspending call: a task that is already complete is answered
 * at once, otherwise the caller suspends until the completion listener resumes it.
 */
package tasks

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the Play services task completes; a failure or cancellation throws. */
suspend fun <T> Task<T>.await(): T {
    if (isComplete) {
        // An exception is checked before cancellation, the same order the listener below uses.
        exception?.let { throw it }
        if (isCanceled) throw java.util.concurrent.CancellationException("Task $this was cancelled")
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val error = task.exception
            when {
                error != null -> continuation.resumeWithException(error)
                task.isCanceled -> continuation.cancel()
                else -> @Suppress("UNCHECKED_CAST") continuation.resume(task.result as T)
            }
        }
    }
}
