package scheduling;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import startup.WorkInitializer;

/**
 * Builds the runtime's WorkInitializer (a dagger factory): its executor, event store, work
 * scheduler and the guard it schedules under (the event store again, as data-transport does).
 */
public final class WorkInitializerProvider implements Factory {
    public final Provider executor;
    public final Provider store;
    public final Provider scheduler;
    public final Provider guard;

    public WorkInitializerProvider(Provider executor, Provider store, Provider scheduler, Provider guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    @Override
    public Object get() {
        return new WorkInitializer((Executor) executor.get(), (EventStore) store.get(), (WorkScheduler) scheduler.get(), (SynchronizationGuard) guard.get());
    }
}
