/*
 * Links a coroutine job to a lifecycle it observes. Only onDestroy is overridden, so earlier
 * lifecycle events leave the job running; destruction cancels it with no cause.
 */
package image.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

/** Cancels the job once the observed lifecycle is destroyed. */
public final class DisposeOnDestroy implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;
    public final Job job;

    public DisposeOnDestroy(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.job.cancel(null);
    }
}
