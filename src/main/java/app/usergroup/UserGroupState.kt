package app.usergroup

import app.coroutines.CoroutineScopes
import kotlinx.coroutines.CoroutineScope
import storage.UserGroupStore
import sync.GlobalLock

/**
 * Construction can block its thread, since init waits on GlobalLock.lock.
 */
class UserGroupState {
    val store = UserGroupStore(0)
    val coroutineScope: CoroutineScope = CoroutineScopes.scope
    val enabled = false

    init {
        // Waits until any current holder of the shared lock has released it
        synchronized(GlobalLock.lock) {}
    }
}
