package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** Reports a coroutine's uncaught exception to the context's handler (or the thread's). */
public final class Reporter {
    private Reporter() {
    }

    public static void handleException(CoroutineContext context, Throwable t) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, t);
    }
}
