// Stand-in for a PubMatic OpenWrap SDK internal class; the SDK does not run here, so it does nothing.
package com.pubmatic.sdk.common.ctaoverlay

class POBCTAOverlayHandler {
    companion object {
        /** Called when the overlay's timer ends. */
        @JvmStatic fun c(handler: POBCTAOverlayHandler) {}
    }
}
