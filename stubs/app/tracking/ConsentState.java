// Stand-in for the Singular SDK's tracking consent: granted or not; the default is not granted.
package app.tracking;

public final class ConsentState {
    private static final ConsentState DEFAULT = new ConsentState(false);

    public final boolean granted;

    public ConsentState(boolean granted) {
        this.granted = granted;
    }

    public static ConsentState getDefault() {
        return DEFAULT;
    }
}
