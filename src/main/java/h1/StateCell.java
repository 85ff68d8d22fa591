package h1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * A snapshot state as the compiled-form screens hold it ({@link b1_2} / {@link p2_2}): it reads and
 * writes the wrapped Compose state, so a composition that reads it recomposes when it changes.
 * A read-only state (collectAsState) is wrapped the same way and is never written.
 */
public final class StateCell implements MutableState<Object>, b1_2 {
    private final State<Object> state;

    public StateCell(State<Object> state) {
        this.state = state;
    }

    private MutableState<Object> mutable() {
        return (MutableState<Object>) state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        mutable().setValue(value);
    }

    @Override
    public Object component1() {
        return mutable().component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return mutable().component2();
    }

    /** Two cells of one state are the same state (a composition may wrap it again each time). */
    @Override
    public boolean equals(Object other) {
        return other instanceof StateCell && ((StateCell) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }
}
