// Stand-in for the Singular SDK's session state of a running instance.
package app.tracking;

public final class SessionState {
    public static final PrefixedLogger LOGGER = new PrefixedLogger("SessionManager");
    /** The same logger, by the lower-case name the pause task uses. */
    public static final PrefixedLogger logger = LOGGER;

    public final Tracker tracker;
    /** Session id, the time the last session paused, and the event sequence number. */
    public long id;
    public long lastSessionPauseTime;
    public long seq;
    /** Whether a session is running; whether the activity lifecycle is hooked (LifecycleProxy). */
    public boolean started;
    public boolean hooked;
    /** The network-change receiver registered while a session runs, if any. */
    public android.content.BroadcastReceiver receiver;

    /** Ends the current session at [time]. */
    public void pause(long time) {
        this.lastSessionPauseTime = time;
        this.started = false;
    }

    /** Saves the session; the stand-in keeps it in memory only. */
    public void save() {
    }

    public SessionState(Tracker tracker) {
        this.tracker = tracker;
    }
}
