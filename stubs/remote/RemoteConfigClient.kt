// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is fetched, so every read falls back to the defaults the code passes.
package remote

import b6.r_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import configstore.FetchHandler
import executors.DirectExecutor
import java.util.concurrent.Executor

/** The default remote-config instance (FirebaseRemoteConfig). */
class RemoteConfigClient {
    /** Executor for fetch and activate. */
    val executor: Executor = DirectExecutor.INSTANCE

    /** Executor that applies config settings. */
    @JvmField
    val c: Executor = DirectExecutor.INSTANCE

    val fetchHandler = FetchHandler()

    /** Reads values: active (fetched) configs first, then in-app defaults. */
    val valueGetter = ConfigValueGetter()

    /** The same reader, under the name the "params updated" logger uses. */
    val parameters: ConfigValueGetter get() = valueGetter

    @Volatile
    var settings: r_2? = null
        private set

    fun setConfigSettings(settings: r_2) {
        this.settings = settings
    }

    fun getBoolean(key: String): Boolean = valueGetter.getValue(key).asBoolean()

    /** Nothing was fetched, so there is nothing to activate. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)
}
