package scheduler

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import startup.WorkInitializer

/**
 * The critical section TaskRunner kind 17 runs under the event store's guard. Kind 0: every
 * context the store still holds events for is handed to the scheduler as attempt 1.
 */
class ScheduleSection(
    val target: Any?,
    val kind: Int
) : SynchronizationGuard.CriticalSection<Any?> {

    override fun execute(): Any? {
        val initializer = target as WorkInitializer
        for (context in initializer.store.loadActiveContexts()) {
            initializer.scheduler.schedule(context, 1)
        }
        return null
    }
}
