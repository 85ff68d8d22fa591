package app.ads

import logging.Logger2

/** The default failure listener of a callback bundle: only logs the failure. */
class DefaultFailureCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        Logger2.log("Ad failed: $error")
    }
}
