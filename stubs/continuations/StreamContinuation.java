// Stand-in for the Firebase Remote Config realtime stream start: there is no stream, so it completes empty.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import realtime.RealtimeStreamClient;

public class StreamContinuation implements Continuation<List<Task<?>>, Task<Object>> {
    public StreamContinuation(RealtimeStreamClient client, Task<?> idTask, Task<?> tokenTask, int kind) {
    }

    @Override
    public Task<Object> then(Task<List<Task<?>>> task) {
        return Tasks.forResult(null);
    }
}
