// Stand-in for the Singular SDK's core state as the tracking parameters read it: no consent recorded.
package app.tracking;

public final class TrackingCore {
    private static final TrackingCore INSTANCE = new TrackingCore();

    /** The user's tracking consent; null while none is recorded. */
    public ConsentState consentState;

    public static TrackingCore getInstance() {
        return INSTANCE;
    }
}
