// Stand-in for the InMobi SDK banner view; the SDK does not run here, so it does nothing.
package com.inmobi.ads

class InMobiBanner {
    companion object {
        /** Hands raw ad markup to the banner; nothing loads here. */
        @JvmStatic fun a(banner: InMobiBanner?, markup: ByteArray?): Any? = null

        /** Hands the banner's ad events to [callbacks]; no ad loads here, so none are sent. */
        @JvmStatic fun a(banner: InMobiBanner?, callbacks: com.inmobi.ads.controllers.PublisherCallbacks?, isInteractive: Boolean): Any? = Unit
    }
}
