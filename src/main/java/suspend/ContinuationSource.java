package suspend;

import kotlin.coroutines.Continuation;

/** Something waiting to be resumed through [continuation]. */
public interface ContinuationSource {
    Continuation<Object> continuation();
}
