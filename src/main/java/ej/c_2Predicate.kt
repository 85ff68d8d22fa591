package ej

import androidx.compose.runtime.Recomposer

/**
 * The suspend predicate a recomposer's join waits on, by its compiled name: kind 2 holds once the
 * recomposer has shut down.
 */
@Suppress("UNUSED_PARAMETER")
fun c_2(kind: Int, continuation: Any?, arity: Int): suspend (Any?) -> Boolean =
    { state -> state == Recomposer.State.ShutDown }
