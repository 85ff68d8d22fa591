// Stand-in for the Singular SDK's sending instance: Singular is never started here, so there is none.
package tracking;

import app.tracking.Logger2;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

public class SingularInstance {
    public static final Logger2 logger = new Logger2("SingularInstance", 0);

    public static SingularInstance getInstance() {
        return null;
    }

    public final Map<String, Object> events = new HashMap<>();
    public final EventStore store = new EventStore();
    public final Semaphore processEventsGate = new Semaphore(1);
    public final Semaphore eventsToSendGate = new Semaphore(1);
    public long sendThreshold;

    /** Stops the SDK's background sending when the session pauses; nothing runs in the stand-in. */
    public void stopService() {
    }
}
