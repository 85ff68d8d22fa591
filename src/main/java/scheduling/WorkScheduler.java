package scheduling;

import androidx.work.Logger;
import model.WorkSpec;

/** Runs delayed work through the scheduler [delegate] once its delay has passed. */
public abstract class WorkScheduler {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public Delegate delegate;

    /** The scheduler that runs the work. */
    public interface Delegate {
        void schedule(WorkSpec... workSpecs);
    }
}
