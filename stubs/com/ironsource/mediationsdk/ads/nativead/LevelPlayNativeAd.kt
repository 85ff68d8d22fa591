// Stand-in for IronSource LevelPlay's native ad; the SDK does not run here, so no native ad loads.
package com.ironsource.mediationsdk.ads.nativead

class LevelPlayNativeAd {
    companion object {
        @JvmStatic fun c(target: LevelPlayNativeAd?) {}
    }
}
