package wq

import h1.b1_2
import h1.l1_2
import kotlinx.coroutines.flow.FlowCollector
import z.e1_2

/**
 * A collector inside a produceState block over [state]'s snapshot flow. Kind 3 (the only kind
 * built) stores each value in [target] and publishes it as the produced value of [scope].
 */
class v_2(
    private val scope: l1_2,
    private val state: e1_2,
    private val target: b1_2,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.setValue(value)
        scope.value = value
    }
}
