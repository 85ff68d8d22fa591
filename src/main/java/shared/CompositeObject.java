package shared;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.Map;

import encoding.DefaultValueEncoder;
import scheduling.SchedulerConfig;

/**
 * Two data-transport pieces merged under one name, told apart by the constructor:
 * (objectEncoders, valueEncoders, fallback) are the proto encoder's tables, by encoded class;
 * (context, store, config) is the upload job scheduler, which schedules through data-transport's
 * JobInfoScheduler.
 */
public final class CompositeObject implements WorkScheduler {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final DefaultValueEncoder fallback;
    public final WorkScheduler scheduler;

    public CompositeObject(Map objectEncoders, Map valueEncoders, DefaultValueEncoder fallback) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.scheduler = null;
    }

    public CompositeObject(Context context, EventStore store, SchedulerConfig config) {
        this.objectEncoders = null;
        this.valueEncoders = null;
        this.fallback = null;
        this.scheduler = new JobInfoScheduler(context, store, config.config);
    }

    /** Schedules the upload of transportContext's events (attempt attemptNumber). */
    @Override
    public void schedule(TransportContext transportContext, int attemptNumber) {
        scheduler.schedule(transportContext, attemptNumber);
    }

    @Override
    public void schedule(TransportContext transportContext, int attemptNumber, boolean force) {
        scheduler.schedule(transportContext, attemptNumber, force);
    }
}
