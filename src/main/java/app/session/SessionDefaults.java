package app.session;

/** The default session value (ServiceFactory kind 6): nothing set. */
public final class SessionDefaults {
    public static final SessionDefaults DEFAULT = new SessionDefaults();

    private SessionDefaults() {
    }
}
