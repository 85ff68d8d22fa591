// Stand-in for the Singular SDK's upload response check; the SDK is not a dependency.
package app.tracking;

/** Says whether an upload answered with [code] and [body] counts as sent. */
public interface ResponseCheck {
    boolean isSuccessCode(SessionTracker tracker, int code, String body);
}
