/*
 * Wraps android.util.Log with an on/off switch and a minimum level that every instance shares.
 * Each instance adds its prefix and the calling thread's name to every message, and all output
 * goes under a single fixed tag. Each public log method checks isLoggable first and returns at
 * once when that check fails, so disabled calls cost almost nothing.
 */
package app.tracking;

import android.util.Log;
import util.Strings;

public final class Logger2 {

    /**
     * Logging stays off until this is set to true, whatever the level.
     */
    public static boolean enabled = false;
    /**
     * Log priorities increase from VERBOSE to ASSERT, so with ERROR only the error methods pass
     * the check.
     */
    public static int level = Log.ERROR;
    public String prefix;

    public Logger2(String name, int kind) {
        // A kind of 1 puts a fixed marker in front of the name; any other kind uses the name as it
        // is.
        switch (kind) {
            case 1:
                this.prefix = Strings.concat("UnityScar", name);
                return;
            default:
                this.prefix = name;
                return;
        }
    }

    public static boolean isLoggable(int level) {
    	return Logger2.enabled && Logger2.level <= level;
    }

    public void debug(String str) {
        if (!isLoggable(Log.DEBUG)) {
            return;
        }
        Log.d("Singular", formatMessage(str));
    }

    public void debugFormat(String format, Object... objArr) {
        if (!isLoggable(Log.DEBUG)) {
            return;
        }
		// String.format runs only after the level check, so filtered-out calls skip formatting.
		Log.d("Singular", formatMessage(String.format(format, objArr)));
    }

    public void error(String str) {
        if (!isLoggable(Log.ERROR)) {
            return;
        }
        Log.e("Singular", formatMessage(str));
    }

    public void errorWithCause(String str, Throwable th) {
        if (!isLoggable(Log.ERROR)) {
            return;
        }
        Log.e("Singular", formatMessage(str), th);
    }

    /** The same as errorWithCause. */
    public void error(String str, Throwable th) {
        errorWithCause(str, th);
    }

    public void errorFormat(String format, Object... objArr) {
        if (!isLoggable(Log.ERROR)) {
            return;
        }
		Log.e("Singular", formatMessage(String.format(format, objArr)));
    }

    public void info(String str) {
        if (!isLoggable(Log.INFO)) {
            return;
        }
        Log.i("Singular", formatMessage(str));
    }

    /**
     * Example: a prefix of "Net" on thread "main" with the message "hi" gives "Net [main] - hi".
     */
    public String formatMessage(String str) {
        return prefix + " [" + Thread.currentThread().getName() + "] - " + str;
    }

    public Logger2() {}
}
