package h1

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of collectAsState: each value the flow emits becomes the value of [state]. Kind 2
 * is the only kind the app builds.
 */
class m2_2(private val state: MutableState<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
