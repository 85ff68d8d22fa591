// Stand-in for the Singular SDK's activity tracker: Singular is never started here, so it tracks nothing.
package app.tracking;

public final class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public static ActivityTracker instance() {
        return INSTANCE;
    }

    public void start() {
    }
}
