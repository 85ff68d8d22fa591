package app.bidding

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * A placement's bidding config, "com.zendavia.sdk.features.ads.config.BiddingConfig".
 *
 * @param bidders The real-time bidders asked at once
 * @param postBidding The bidders tried after real-time bidding, at its best price
 * @param waterfalls The waterfall entries
 * @param layout The native layout name; its layout also sizes the loading shimmer
 * @param adSize The banner size ("small", "large", "mrec", ...)
 * @param refreshInterval The display ad's refresh interval in milliseconds
 * @param preloadOnLaunch Whether the placement is preloaded at start-up
 * @param refreshAfterImpressions How many refreshes a shown display ad gets
 * @param preloadMode The preload mode, empty if absent
 * @param waterfallLoadingMode How the waterfalls are run
 */
@Serializable(with = BiddingConfigSerializer::class)
data class BiddingConfig(
    val bidders: List<BidderConfig> = emptyList(),
    val postBidding: List<BidderConfig> = emptyList(),
    val waterfalls: List<BidderConfig> = emptyList(),
    val layout: String = "zendavia_native_custom_layout_type_3",
    val adSize: String = "small",
    val refreshInterval: Long = 30000L,
    val preloadOnLaunch: Boolean = false,
    val refreshAfterImpressions: Int = 2,
    val preloadMode: String = "",
    val waterfallLoadingMode: WaterfallLoadingMode = WaterfallLoadingMode.SEQUENTIAL,
) {
    /**
     * Used by the serializer; each bit of seen marks a decoded element, and an element whose bit
     * is clear takes its default.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int,
        bidders: List<Any?>?,
        postBidding: List<Any?>?,
        waterfalls: List<Any?>?,
        layout: String?,
        adSize: String?,
        refreshInterval: Long,
        preloadOnLaunch: Boolean,
        refreshAfterImpressions: Int,
        preloadMode: String?,
        waterfallLoadingMode: WaterfallLoadingMode?,
    ) : this(
        if ((seen and 1) == 0) emptyList() else bidders as List<BidderConfig>,
        if ((seen and 2) == 0) emptyList() else postBidding as List<BidderConfig>,
        if ((seen and 4) == 0) emptyList() else waterfalls as List<BidderConfig>,
        if ((seen and 8) == 0) "zendavia_native_custom_layout_type_3" else layout!!,
        if ((seen and 16) == 0) "small" else adSize!!,
        if ((seen and 32) == 0) 30000L else refreshInterval,
        if ((seen and 64) == 0) false else preloadOnLaunch,
        if ((seen and 128) == 0) 2 else refreshAfterImpressions,
        if ((seen and 256) == 0) "" else preloadMode!!,
        if ((seen and 512) == 0) WaterfallLoadingMode.SEQUENTIAL else waterfallLoadingMode!!,
    )

    companion object {
        /** Serializers of bidders, post_bidding and waterfalls, in element order. */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>> = Array(3) {
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(BidderConfigSerializer) }
        }
    }
}

/** How a placement's waterfalls are run: one after another, or all at once. */
enum class WaterfallLoadingMode {
    SEQUENTIAL,
    PARALLEL,
}
