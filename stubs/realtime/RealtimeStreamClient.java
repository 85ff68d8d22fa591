// Stand-in for the Firebase Remote Config realtime stream client: it never opens a stream (canMakeRequest is false).
package realtime;

import java.util.Date;
import java.util.concurrent.Executor;

public class RealtimeStreamClient {
    public boolean isInFlight;
    public BackoffStore metadata = new BackoffStore();
    public Clock clock = System::currentTimeMillis;
    public Object installations;
    public Executor executor;

    public boolean canMakeRequest() {
        return false;
    }

    public void retryLater() {
    }

    public interface Clock {
        long currentTimeMillis();
    }

    public static class BackoffStore {
        public Backoff getBackoffMetadata() {
            return new Backoff();
        }
    }

    /** No back-off is in force. */
    public static class Backoff {
        public Date backoffEndTime = new Date(0);
    }
}
