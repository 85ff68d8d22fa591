// Stand-in for a PubMatic OpenWrap SDK internal class; the SDK does not run here, so it does nothing.
package com.pubmatic.sdk.openwrap.core

/** Told when an ad's landing page opens. */
interface POBLandingPageCallback {
    fun onLandingPageOpened(url: String?)
}
