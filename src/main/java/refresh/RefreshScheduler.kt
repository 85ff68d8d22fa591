package refresh

/** Coalesces refresh requests: [pending] is set while a refresh is posted and not yet run. */
interface RefreshScheduler {
    var pending: Boolean

    fun refresh()
}
