/*
 * Wraps a kotlinx CoroutineDispatcher and forwards each override to it. Whether a dispatch is
 * needed, where a block runs and how the dispatcher prints are therefore all decided by the
 * delegate given to the constructor.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A coroutine dispatcher that hands its work to a kotlinx dispatcher ({@link #delegate}). */
public class Dispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;

    public Dispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
