// Stand-in for the Singular SDK's session state of a running instance.
package app.tracking;

public final class SessionState {
    public final Tracker tracker;

    public SessionState(Tracker tracker) {
        this.tracker = tracker;
    }
}
