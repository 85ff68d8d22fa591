// Stand-in for a PubMatic OpenWrap SDK internal class; the SDK does not run here, so it does nothing.
package com.pubmatic.sdk.webrendering.mraid

import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayData

class POBMraidRenderer {
    /** Receives the call-to-action overlay data of an MRAID ad. */
    interface POBCTAOverlayDataListener {
        fun onCTAOverlayDataReceived(data: POBCTAOverlayData?)
    }

    companion object {
        @JvmStatic fun c(renderer: POBMraidRenderer, data: POBCTAOverlayData?) {}
    }
}
