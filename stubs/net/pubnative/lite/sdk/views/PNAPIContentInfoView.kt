// Stand-in for the Verve HyBid (PubNative) SDK ad-info badge view; the SDK does not run here, so it does nothing.
package net.pubnative.lite.sdk.views

class PNAPIContentInfoView {
    /** Collapses the badge; nothing is shown here. */
    fun closeLayout() {}
}
