// Stand-in for the Singular SDK's config API; Singular is never started here, so no config request is made.
package remoteconfig

import app.tracking.Logger2

/** The Singular config API call. */
class RemoteConfigClient {
    companion object {
        @JvmField
        val logger = Logger2("ConfigApi", 0)
    }
}
