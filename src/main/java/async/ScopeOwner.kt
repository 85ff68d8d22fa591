package async

import kotlin.coroutines.CoroutineContext

/** Something that owns a coroutine context. */
interface ScopeOwner {
    val coroutineContext: CoroutineContext
}
