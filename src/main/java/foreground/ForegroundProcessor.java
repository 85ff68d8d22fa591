package foreground;

/** Moves running work to the foreground service. */
public interface ForegroundProcessor {
}
