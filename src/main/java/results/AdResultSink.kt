package results

import adunits.BannerSize
import adunits.bannerSizeOf

/** A banner request's sizes from the config: the entry's ad_size and the placement's ad_size. */
object AdResultSink {
    @JvmStatic
    fun build(entrySize: String, placementSize: String): Pair<BannerSize, BannerSize> =
        Pair(bannerSizeOf(entrySize), bannerSizeOf(placementSize))
}
