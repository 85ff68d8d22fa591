package androidx.recyclerview.widget;

/** Shape of a diff result (its compiled name): [a] dispatches its updates to a list update callback. */
public interface v_2 {
    void a(Object updateCallback);
}
