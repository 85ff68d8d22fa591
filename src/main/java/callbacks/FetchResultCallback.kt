package callbacks

/** Told when a remote-config fetch fails; the app keeps its defaults. */
interface FetchResultCallback {
    fun onFetchFailed(error: Exception)
}
