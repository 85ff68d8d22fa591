package sync

/** Work run under the transport runtime's synchronization guard. */
typealias CriticalSection = com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>
