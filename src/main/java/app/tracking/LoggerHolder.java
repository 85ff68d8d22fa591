/*
 * Holds one shared Logger2 whose prefix is this class's simple name.
 */
package app.tracking;

public abstract class LoggerHolder {
    public static final Logger2 LOGGER = new Logger2(LoggerHolder.class.getSimpleName(), 0);
}
