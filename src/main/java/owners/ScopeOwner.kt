package owners

/** Something that owns a coroutine context its work runs in. */
typealias ScopeOwner = kotlinx.coroutines.CoroutineScope
