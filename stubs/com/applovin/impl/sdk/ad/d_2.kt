// Stand-in for an AppLovin SDK internal class (its obfuscated name); R8 merged a window-layout listener into it.
package com.applovin.impl.sdk.ad

import androidx.core.util.Consumer
import kotlinx.coroutines.channels.ProducerScope

/** A listener; kind 1 (the only kind built) forwards each value it receives into [producer]. */
class d_2(private val producer: ProducerScope<Any?>, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        producer.trySend(value)
    }
}
