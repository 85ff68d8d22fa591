package h1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The block collectAsState runs under withContext when it has a context of its own: collects
 * [flow] into [state] (through m2_2). The continuation argument of the compiled form is not used.
 */
class n2_2(
    private val flow: Flow<*>,
    private val state: l1_2,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(m2_2(state, 2))
    }
}
