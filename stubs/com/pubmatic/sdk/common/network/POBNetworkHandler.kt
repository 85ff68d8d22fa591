// Stand-in for a PubMatic OpenWrap SDK internal class; the SDK does not run here, so it does nothing.
package com.pubmatic.sdk.common.network

class POBNetworkHandler {
    /** Receives a finished network request's result. */
    interface POBNetworkResultListener {
        fun onResult(result: POBNetworkResult?)
    }
}
