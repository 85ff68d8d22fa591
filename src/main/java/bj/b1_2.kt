package bj

import kotlinx.coroutines.flow.FlowCollector

/**
 * The transform of mapLatest: emits what [action] (a `suspend (Any?) -> Any?`) returns for each
 * value. The continuation argument of the compiled form is not used.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun b1_2(action: Any?, continuation: Any?): suspend FlowCollector<Any?>.(Any?) -> Unit = { value ->
    emit((action as suspend (Any?) -> Any?)(value))
}
