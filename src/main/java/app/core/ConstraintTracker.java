package app.core;

import androidx.work.Logger;
import java.util.LinkedHashSet;

/**
 * Tracks one system condition (battery, storage, network...) for the constraint controllers
 * registered in [listeners]: the first listener reads the state and starts tracking, and
 * removing the last one stops it. [currentState] is the last state read.
 */
public abstract class ConstraintTracker {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    public final Object lock = new Object();
    public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();
    public Object currentState;

    /** Reads the condition's current state from the system. */
    public abstract Object readSystemState();

    /** Starts listening for changes of the condition. */
    public abstract void startTracking();

    /** Stops listening for changes of the condition. */
    public abstract void stopTracking();

    public void removeListener(Object listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }
}
