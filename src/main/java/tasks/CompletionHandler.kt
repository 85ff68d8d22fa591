package tasks

import app.core2.ServiceState
import kotlinx.coroutines.channels.SendChannel

/**
 * Runs when an actor's scope completes. Kind 8 (ServiceState kind 3): [onComplete] hears the
 * cause, then the actor's message queue is closed so nothing more is accepted.
 */
class CompletionHandler(
    private val kind: Int,
    private val onComplete: (Throwable?) -> Unit,
    private val actor: ServiceState,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 8) {
            onComplete(cause)
            (actor.tertiary as SendChannel<*>).close(cause)
        }
    }
}
