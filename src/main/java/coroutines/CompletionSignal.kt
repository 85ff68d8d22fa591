package coroutines

import kotlinx.coroutines.CompletableDeferred

/** A one-shot signal: once [complete] has run, [isCompleted] answers true for good. */
class CompletionSignal {
    private val done = CompletableDeferred<Unit>()

    fun isCompleted(): Boolean = done.isCompleted

    /** False when the signal was already complete. */
    fun complete(value: Unit): Boolean = done.complete(value)
}
