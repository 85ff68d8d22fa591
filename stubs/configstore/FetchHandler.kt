// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is fetched, so every read falls back to the defaults the code passes.
package configstore

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import executors.DirectExecutor
import java.util.concurrent.Executor
import jm.AdUtils

/** Runs config fetches (ConfigFetchHandler). */
class FetchHandler {
    val executor: Executor = DirectExecutor.INSTANCE
    val customHeaders: Map<String, String> = emptyMap()
    val metadata = Metadata()
    val idProvider = IdProvider()

    /** Fetch metadata (ConfigMetadataClient); nothing is ever stored in it. */
    class Metadata {
        val preferences: SharedPreferences
            get() = AdUtils.getContext().getSharedPreferences("frc_metadata", Context.MODE_PRIVATE)
    }

    /** The installation id the fetch is made for; there is none here. */
    class IdProvider {
        fun getIdTask(): Task<String> = Tasks.forResult("")
    }

    companion object {
        /** Twelve hours, the SDK's default minimum fetch interval. */
        const val DEFAULT_MINIMUM_FETCH_INTERVAL: Long = 43200L
    }
}
