package ads.nativeview2

/**
 * A native ad template: once every asset view of the inflated layout is bound, buildAd hands the
 * views to the network's SDK and attaches the result.
 */
interface NativeAdLayout {
    fun buildAd()
}
