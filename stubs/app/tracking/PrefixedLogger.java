// Stand-in for the Singular SDK's per-component logger: it writes through the SDK's log (Logger2) under the component's name.
package app.tracking;

public final class PrefixedLogger {
    private final Logger2 log;

    public PrefixedLogger(String name) {
        this.log = new Logger2(name, 0);
    }

    /** A logger for [name]; [kind] as Logger2 takes it (1 prefixes the name). */
    public PrefixedLogger(String name, int kind) {
        this.log = new Logger2(name, kind);
    }

    /** Whether messages of [level] are logged (Logger2.isLoggable). */
    public static boolean isLoggable(int level) {
        return Logger2.isLoggable(level);
    }

    public void debugFormat(String format, Object... args) {
        log.debugFormat(format, args);
    }

    public void errorFormat(String format, Object... args) {
        log.errorFormat(format, args);
    }

    public void debug(String message) {
        log.debug(message);
    }

    public void info(String message) {
        log.info(message);
    }

    public void error(String message) {
        log.error(message);
    }

    public void errorWithCause(String message, Throwable cause) {
        log.error(message, cause);
    }
}
