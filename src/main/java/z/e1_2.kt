package z

import h1.i2_2

/** A holder of snapshot state whose value ReviewFlowLambda's last case observes. */
interface e1_2 : i2_2 {
    /**
     * Composes [content] under this holder's state, as the holder's restart lambda replays it
     * (app.compose.DispatchLambda): a Compose internal the app's screens do not use.
     */
    fun a(content: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("Not composed by this app")

    /** Releases the holder when it leaves the composition (app.compose.DisposeAction). */
    fun j(): Unit = throw UnsupportedOperationException("Not composed by this app")
}
