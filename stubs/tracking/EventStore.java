// Stand-in for the Singular SDK's event store: keeps events in memory and numbers them for sending.
package tracking;

import app.tracking.Logger2;
import java.util.HashMap;
import java.util.Map;

public class EventStore {
    public static final Logger2 logger = new Logger2("EventStore", 0);

    public final Storage storage = new Storage();
    private long nextSendId;

    public synchronized long nextSendId() {
        return nextSendId++;
    }

    public static class Storage {
        private final Map<String, String> entries = new HashMap<>();

        public synchronized void delete(String key) {
            entries.remove(key);
        }
    }
}
