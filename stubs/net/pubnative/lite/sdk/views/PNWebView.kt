// Stand-in for the Verve HyBid (PubNative) SDK ad web view; the SDK does not run here, so it does nothing.
package net.pubnative.lite.sdk.views

class PNWebView {
    /** Releases the web view; there is nothing to release here. */
    fun destroy() {}
}
