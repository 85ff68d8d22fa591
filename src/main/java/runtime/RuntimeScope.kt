package runtime

/** A coroutine scope. */
typealias RuntimeScope = kotlinx.coroutines.CoroutineScope
