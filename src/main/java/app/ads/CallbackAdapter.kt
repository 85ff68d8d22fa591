package app.ads

/**
 * A failure listener built around a bundle's own: kind 0 first runs [action] (for example the
 * placeholder clean-up) and then passes the failure to [callbacks].onAdFailed.
 */
class CallbackAdapter(val kind: Int, val action: () -> Any?, val callbacks: DisplayCallbacks) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        action.invoke()
        callbacks.onAdFailed(error)
    }
}
