// Stand-in for the Singular SDK's instance registry: Singular is never started here, so nothing is kept.
package app.tracking;

public final class TrackerRegistry {
    private static final TrackerRegistry INSTANCE = new TrackerRegistry();

    public static TrackerRegistry instance() {
        return INSTANCE;
    }

    public void register(Tracker tracker) {
    }
}
