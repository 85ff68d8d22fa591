package continuations

import callbacks.FetchResultCallback
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CompletableDeferred
import remoteconfig.RemoteConfigHelper

/**
 * A failed fetch still ends the wait of config reads (they then use their defaults), and is
 * reported to [result].
 */
class FetchFailureListener(
    private val cacheRefreshSeconds: Int,
    private val result: FetchResultCallback,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (val pending = RemoteConfigHelper.pendingJob) {
            is CompletableDeferred<*> -> pending.cancel()
            is CompletableJob -> pending.complete()
        }
        result.onFetchFailed(exception)
    }
}
