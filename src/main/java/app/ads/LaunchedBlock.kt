package app.ads

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block ActionInvoker case 6 launches: it runs [block], a compiled suspend lambda
 * taking the scope.
 */
class LaunchedBlock(private val block: (Any?) -> Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (block as suspend (CoroutineScope) -> Any?).invoke(scope)
    }
}
