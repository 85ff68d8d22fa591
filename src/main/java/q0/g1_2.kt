package q0

import callbacks.FetchResultCallback
import logging.Logger

/** Remote-config fetch result callback; kind 14 logs the failure. */
class g1_2(private val kind: Int) : FetchResultCallback {
    override fun onFetchFailed(error: Exception) {
        Logger.error("Remote config fetch failed: ${error.message}")
    }
}
