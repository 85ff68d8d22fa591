// Stand-in for the Singular SDK's utilities: a failure as log text, and the empty-string check.
package app.tracking;

import android.util.Log;

public final class Diagnostics {
    public static final PrefixedLogger LOG = new PrefixedLogger("Utils");
    /** The same logger, by the name LifecycleProxy uses. */
    public static final PrefixedLogger LOGGER = LOG;

    private Diagnostics() {
    }

    public static String describe(Throwable t) {
        return Log.getStackTraceString(t);
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isEmpty(String s) {
        return isNullOrEmpty(s);
    }
}
