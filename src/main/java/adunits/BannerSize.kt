package adunits

/**
 * Banner size requested by a placement: the standard banner, a leaderboard, a medium rectangle or
 * one of the adaptive sizes computed from the container width.
 */
sealed class BannerSize {
    override fun toString(): String = javaClass.simpleName
}

/** 320x50 standard banner. */
object StandardSize : BannerSize()

/** Leaderboard (large banner). */
object LeaderSize : BannerSize()

/** Medium rectangle (300x250). */
object MrecSize : BannerSize()

/** Adaptive banner sized from the container width. */
object AdaptiveBanner : BannerSize()

/** Anchored adaptive banner sized from the container width. */
object AnchoredAdaptiveBanner : BannerSize()

/** Inline adaptive banner sized from the container width. */
object InlineAdaptiveBanner : BannerSize()

/** The size of a placement's "ad_size" config value ("small", "large", "mrec", ...). */
fun bannerSizeOf(adSize: String): BannerSize = when (adSize.lowercase()) {
    "large", "leader", "leaderboard" -> LeaderSize
    "medium", "mrec" -> MrecSize
    "adaptive" -> AdaptiveBanner
    "anchored_adaptive" -> AnchoredAdaptiveBanner
    "inline_adaptive" -> InlineAdaptiveBanner
    else -> StandardSize
}
