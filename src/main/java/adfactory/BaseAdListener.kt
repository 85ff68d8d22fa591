package adfactory

/**
 * One action per ad format, chosen by the caller's format. The creators look up or build
 * something for the format from [data]; the clearers drop a cached entry. Every one does nothing
 * here, so a subclass overrides just the ones it serves.
 */
open class BaseAdListener {
    open fun createAppOpen(data: Any): Any = Unit

    open fun createBanner(data: Any): Any = Unit

    open fun createInterstitial(data: Any): Any = Unit

    open fun createNative(data: Any): Any = Unit

    open fun createRewarded(data: Any): Any = Unit

    open fun clearAppOpenAd(data: String) {}

    open fun clearBannerAd(data: String) {}

    open fun destroyBannerAd(data: String) {}

    open fun clearInterstitialAd(data: String) {}

    open fun clearRewardedAd(data: String) {}
}
