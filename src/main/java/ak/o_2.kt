package ak

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * The body of repeatOnLifecycle: runs [block] each time [lifecycle] reaches [state] and cancels
 * it when the lifecycle falls below, until the lifecycle is destroyed. [scope] and the
 * continuation argument of the compiled form are not used.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun o_2(
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    scope: CoroutineScope,
    block: (Any?, Any?) -> Any?,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    lifecycle.repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit)
}
