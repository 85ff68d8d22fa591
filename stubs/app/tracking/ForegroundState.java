// Stand-in for the Singular SDK's foreground tracker: whether the app is in the foreground, and the current activity.
package app.tracking;

public final class ForegroundState {
    public static final PrefixedLogger LOGGER = new PrefixedLogger("ForegroundState");
    private static final ForegroundState INSTANCE = new ForegroundState();

    /** Whether the app is in the foreground; false until an activity resumes. */
    public Boolean isForeground = Boolean.FALSE;
    /** The activity in the foreground, if any. */
    public Object current;

    public static ForegroundState getInstance() {
        return INSTANCE;
    }
}
