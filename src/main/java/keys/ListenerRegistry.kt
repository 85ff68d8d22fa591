package keys

import persistence.KeyValueStore
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Custom keys of a crash-reporting session: the store (marked when it changed since the last
 * write), the write waiting to run, and the [owner] (a session.MetadataHolder) they are written for.
 */
class ListenerRegistry(@JvmField val owner: Any?, @JvmField val isInternal: Boolean) {
    @JvmField val pendingWrite: Any = AtomicReference<Runnable?>(null)
    @JvmField val markedStore: Any = AtomicMarkableReference(KeyValueStore(), false)
}
