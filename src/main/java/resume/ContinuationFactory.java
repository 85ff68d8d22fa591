package resume;

import kotlin.coroutines.Continuation;
import suspend.ContinuationSource;

/** Gets the continuation to resume for a waiting request. */
public final class ContinuationFactory {
    private ContinuationFactory() {
    }

    public static Continuation<Object> fromRequest(ContinuationSource source) {
        return source.continuation();
    }
}
