// Stand-in for the Singular SDK's API callback; Singular is never started here, so no config request is made.
package remoteconfig

import app.tracking.Tracker

/** Handles the reply to a Singular API call: true when it was handled. */
interface ConfigCallback {
    fun onResponse(request: Tracker, code: Int, result: String?): Boolean
}
