package scheduling;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import javax.inject.Provider;

/** Gives the runtime its work scheduler, from scheduler (a dagger factory). */
public final class WorkSchedulerProvider implements Factory {
    public final Provider scheduler;

    public WorkSchedulerProvider(Provider scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Object get() {
        return scheduler.get();
    }
}
