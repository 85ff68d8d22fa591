/*
 * Supplies the AdMob pieces that AdMobLoader takes from its FullScreenAdManager: the network tag,
 * the ad request and the banner size, with adaptive sizes taken from the placeholder's width.
 */
package app.ads5

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import java.util.Optional
import adunits.AdaptiveBanner
import adunits.AnchoredAdaptiveBanner
import adunits.BannerSize
import adunits.InlineAdaptiveBanner
import ads.fullscreen.AdNetwork
import app.ads3.FullScreenAdManager
import factory.InstanceFactory

class AdMobProvider : FullScreenAdManager() {

    override fun adNetwork(): AdNetwork {
        return AdNetwork.GOOGLE_ADMOB
    }

    /**
     * The bid is not used; each request is a plain default AdRequest.
     */
    override fun createAdRequest(bid: Double): AdRequest {
        return AdRequest.Builder().build()
    }

    override fun createAdSize(
        context: Context,
        adInfo: Pair<BannerSize, BannerSize>,
        container: Optional<AdPlaceholder>
    ): com.google.android.gms.ads.AdSize {
        // Example: an anchored adaptive banner with a placeholder applies mode 0 to it; without
        // one, map yields empty and orElse gives BANNER.
        val adaptiveSize = when (adInfo.first) {
            AdaptiveBanner, AnchoredAdaptiveBanner -> {
                container.map(AdaptiveBannerSizeFunction(context, 0))
                    .orElse(com.google.android.gms.ads.AdSize.BANNER)
            }
            InlineAdaptiveBanner -> {
                container.map(AdaptiveBannerSizeFunction(context, 1))
                    .orElse(com.google.android.gms.ads.AdSize.LARGE_BANNER)
            }
            else -> toAdSize(adInfo.second)
        }
        return adaptiveSize
    }

    companion object {
        val requestFactory = InstanceFactory(
            21
        )

        @Volatile
        var instance: AdMobProvider? = null

    }
}
