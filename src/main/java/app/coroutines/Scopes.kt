package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Background scope for file-backed stores, off the main thread. */
object Scopes {
    @JvmField
    val appScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
}
