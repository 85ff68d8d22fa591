// Stand-in for the Singular SDK's utilities as the tracking parameters use them: the empty check and the pending app-set-id (asid) interval and scope.
package app.tracking;

public final class LogUtil {
    /** The asid refresh interval and scope to send with the next parameters; 0 = none pending. */
    public static double asidTimeInterval;
    public static int asidScope;

    private LogUtil() {
    }

    public static boolean isEmpty(String s) {
        return Diagnostics.isEmpty(s);
    }
}
