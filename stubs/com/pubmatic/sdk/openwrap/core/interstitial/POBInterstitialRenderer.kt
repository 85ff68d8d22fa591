// Stand-in for a PubMatic OpenWrap SDK internal class; the SDK does not run here, so it does nothing.
package com.pubmatic.sdk.openwrap.core.interstitial

import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayData

class POBInterstitialRenderer {
    companion object {
        @JvmStatic fun b(renderer: POBInterstitialRenderer, data: POBCTAOverlayData?) {}
    }
}
