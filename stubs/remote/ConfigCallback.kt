// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is fetched, so every read falls back to the defaults the code passes.
package remote

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task

/** After a fetch, activates what was fetched. */
class ConfigCallback(private val config: RemoteConfigClient) : SuccessContinuation<Any?, Boolean> {
    override fun then(result: Any?): Task<Boolean> = config.activate()
}
