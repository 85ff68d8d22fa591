package dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Shape of a limited dispatcher's worker loop: [nextTask] takes the next queued task, [state] is
 * the dispatcher it runs on, [lock] guards the count of running workers ([active]).
 */
public abstract class TaskLoop {
    public static final AtomicIntegerFieldUpdater<TaskLoop> activeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(TaskLoop.class, "active");

    public final Object lock = new Object();
    public Object state;
    public volatile int active;

    public abstract Runnable nextTask();
}
