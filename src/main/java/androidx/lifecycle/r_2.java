package androidx.lifecycle;

/** A lifecycle event as the compiled offer page's observers switch on it (the constants of Lifecycle.Event). */
public enum r_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The constant of {@code event}. */
    public static r_2 of(Lifecycle.Event event) {
        return valueOf(event.name());
    }
}
