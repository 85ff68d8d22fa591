package app.scheduling;

import app.coroutines.Dispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

/** The shared worker pool CPU-bound coroutines run on (kotlinx's Dispatchers.Default). */
public class SharedScheduler extends Dispatcher {
    public SharedScheduler() {
        this(kotlinx.coroutines.Dispatchers.getDefault());
    }

    protected SharedScheduler(CoroutineDispatcher delegate) {
        super(delegate);
    }
}
