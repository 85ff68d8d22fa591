// Stand-in for the Firebase Remote Config realtime stream end: marks the client's request as no longer in flight.
package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.util.List;
import realtime.RealtimeStreamClient;

public class CompletionContinuation implements Continuation<List<Task<?>>, Object> {
    private final RealtimeStreamClient client;

    public CompletionContinuation(int kind, RealtimeStreamClient client, Task<?> streamTask) {
        this.client = client;
    }

    @Override
    public Object then(Task<List<Task<?>>> task) {
        synchronized (client) {
            client.isInFlight = false;
        }
        return null;
    }
}
