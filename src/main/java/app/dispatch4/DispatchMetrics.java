package app.dispatch4;

/** A dispatch metric constant; ServiceFactory kind 8 reads it before answering true. */
public final class DispatchMetrics {
    public static final float VALUE = 0f;

    private DispatchMetrics() {
    }
}
