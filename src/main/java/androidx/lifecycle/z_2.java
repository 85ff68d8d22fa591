package androidx.lifecycle;

/**
 * A lifecycle event observer as the compiled offer page writes it: it gets the owner as a
 * {@link b0_2} and the event as an {@link r_2}.
 */
public interface z_2 extends LifecycleEventObserver {

    void onStateChanged(b0_2 owner, r_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onStateChanged(b0_2.of(source), r_2.of(event));
    }
}
