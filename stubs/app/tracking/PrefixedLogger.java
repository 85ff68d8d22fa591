// Stand-in for the Singular SDK's per-component logger: it writes through the SDK's log (Logger2) under the component's name.
package app.tracking;

public final class PrefixedLogger {
    private final Logger2 log;

    public PrefixedLogger(String name) {
        this.log = new Logger2(name, 0);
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
