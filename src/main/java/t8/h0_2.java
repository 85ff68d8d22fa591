package t8;

import androidx.room.TransactionElement;

import kotlin.coroutines.CoroutineContext;

/** Room's transaction element, by its compiled name: [c] is its coroutine context key. */
public final class h0_2 {
    @SuppressWarnings("unchecked")
    public static final CoroutineContext.Key<CoroutineContext.Element> c =
            (CoroutineContext.Key<CoroutineContext.Element>) (Object) TransactionElement.Key;

    private h0_2() {}
}
