/*
 * Supplies a lifecycle that never changes state. It reports RESUMED and replays create, start and
 * resume synchronously to each added observer. It stores no observers, so none ever receives
 * pause, stop or destroy. The owner singleton returns this same instance, keeping callbacks
 * consistent with it.
 */
package image.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** A lifecycle that is always resumed; new observers are moved to the resumed state at once. */
public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final GlobalLifecycleOwner OWNER = new GlobalLifecycleOwner();

    @Override
    public final void addObserver(LifecycleObserver observer) {
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) observer;
            GlobalLifecycleOwner owner = OWNER;
            defaultLifecycleObserver.onCreate(owner);
            defaultLifecycleObserver.onStart(owner);
            defaultLifecycleObserver.onResume(owner);
            return;
        }
        // Observers that are not DefaultLifecycleObserver are rejected, because events are
        // delivered only through its callbacks.
        throw new IllegalArgumentException((observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.").toString());
    }

    @Override
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    public final void removeObserver(LifecycleObserver observer) {
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
