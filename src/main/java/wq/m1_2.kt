package wq

import kotlinx.coroutines.flow.FlowCollector

/** A collector that may no longer collect: every emit throws [b]. */
class m1_2(@JvmField val b: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw b
    }
}
