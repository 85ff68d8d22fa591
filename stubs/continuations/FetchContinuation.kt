// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is fetched, so every read falls back to the defaults the code passes.
package continuations

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import configstore.FetchHandler

/** The fetch itself; with no server it completes with nothing fetched. */
class FetchContinuation(
    private val handler: FetchHandler,
    private val minimumFetchIntervalSeconds: Long,
    private val customHeaders: Map<String, String>,
) : Continuation<String, Task<Any?>> {
    override fun then(task: Task<String>): Task<Any?> = Tasks.forResult(null)
}
