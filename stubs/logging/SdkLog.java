// Stand-in for the Digital Turbine (DT Ignite / OneDT) SDK's log: it writes warnings to the Android log.
package logging;

import android.util.Log;

public final class SdkLog {
    private SdkLog() {
    }

    public static void warn(String format, Object... args) {
        Log.w("OneDT", String.format(format, args));
    }
}
