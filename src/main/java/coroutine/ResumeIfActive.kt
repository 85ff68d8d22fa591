package coroutine

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine with [value] unless it was already cancelled or resumed, so an SDK
 * callback arriving late (after a timeout or a second answer) is dropped instead of throwing.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) resume(value)
}
