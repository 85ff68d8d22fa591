package xq

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/** A channel-backed flow: [h] starts its producer in [scope] and returns the channel it fills. */
interface e_2 {
    fun h(scope: CoroutineScope): ReceiveChannel<Any?>
}
