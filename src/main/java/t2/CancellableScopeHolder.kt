package t2

import kotlinx.coroutines.CoroutineScope

/** Holds the coroutine scope [d] of a pointer-input node; TaskRunner kind 24 cancels it on dispose. */
class CancellableScopeHolder(@JvmField val d: CoroutineScope)
