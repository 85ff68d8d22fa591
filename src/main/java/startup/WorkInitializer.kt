package startup

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import java.util.concurrent.Executor

/**
 * Schedules upload work for every transport context that still has stored events. TransportRuntime
 * runs TaskRunner(this, 17) on [executor] when it is built; that task enters [guard] and hands each
 * active context of [store] to [scheduler].
 */
class WorkInitializer(
    @JvmField val executor: Executor,
    @JvmField val store: EventStore,
    @JvmField val scheduler: WorkScheduler,
    @JvmField val guard: SynchronizationGuard
)
