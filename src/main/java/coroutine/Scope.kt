package coroutine

/** A coroutine scope. */
typealias Scope = kotlinx.coroutines.CoroutineScope
