package workers;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerParameters;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * A worker that runs another worker (named in its input) only while that worker's constraints
 * are met, in the shape the constraint-tracking runnable reads: [f] is the delegate, [e] the
 * future its result goes to, [c] the lock that guards [d] ("constraints became unmet").
 */
public abstract class ConstraintWorker {
    public static final String g = Logger.tagWithPrefix("ConstraintTrkngWrkr");

    public final Object c = new Object();
    public volatile boolean d;
    public ResultFuture e;
    public ListenableWorker f;
    public WorkerParameters b;

    public abstract Input getInputData();

    public abstract Context getApplicationContext();

    public abstract DelegateFactory getWorkerFactory();

    public abstract UUID getId();

    public abstract Object getTaskExecutor();

    public abstract Executor getBackgroundExecutor();

    /** The worker's input values; [b] reads a string. */
    public interface Input {
        String b(String key);
    }

    /** Where the worker's result is set. */
    public interface ResultFuture {
        boolean h(ListenableWorker.Result result);

        /** Sets the result from [future] once it completes. */
        boolean j(java.util.concurrent.Future<?> future);
    }

    /** Builds the delegate worker by class name, falling back to the default factory. */
    public interface DelegateFactory {
        ListenableWorker a(Context context, String workerClassName, WorkerParameters parameters);
    }
}
