// Stand-in for an SDK's event queue: a log of timed messages and their source, kept in memory.
package app.events;

import java.util.ArrayList;
import java.util.List;

public class EventQueue {
    private final Log log = new Log();

    /** The queue's log (the accessor the compiled code calls). */
    public static Log access$000(EventQueue queue) {
        return queue.log;
    }

    /** Timed messages, and the source that wrote the last one. */
    public static final class Log {
        public final List<String> entries = new ArrayList<>();
        public String source;

        public void record(long time, String message) {
            entries.add(time + " " + message);
        }

        public void recordSource(String source) {
            this.source = source;
        }
    }
}
