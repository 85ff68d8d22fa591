// Stand-in for the Verve HyBid (PubNative) SDK HTTP client; the SDK does not run here, so no request is sent.
package net.pubnative.lite.sdk.network

/** A request queued for the client. */
class PendingRequest

class PNHttpClient {
    companion object {
        /** Sends a queued request; nothing is sent here. */
        @JvmStatic fun a(request: PendingRequest) {}
    }
}
