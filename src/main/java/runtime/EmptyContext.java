/*
 * Exposes Kotlin's empty coroutine context as a static constant that Java code can read directly.
 */
package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context. */
public final class EmptyContext {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    /**
     * The constructor is private because callers only read INSTANCE.
     */
    private EmptyContext() {
    }
}
