package app.channels

import kotlinx.coroutines.channels.Channel

/** A conflated channel of Unit signals: [emit] sends one without waiting. */
class SignalChannel {
    @JvmField
    val channel = Channel<Unit>(Channel.CONFLATED)

    fun emit(signal: Unit) {
        channel.trySend(signal)
    }
}
