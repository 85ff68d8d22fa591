package app.coroutines;

import app.scheduling.SharedScheduler;

/** The app's coroutine dispatchers. */
public final class Dispatchers {
    /** CPU-bound work. */
    public static final SharedScheduler DEFAULT = new SharedScheduler();

    private Dispatchers() {
    }
}
