/*
 * Converts BiddingConfig to and from ten named elements, all of which are marked optional in the
 * descriptor. deserialize reads the elements in whatever order they arrive, stores each in a local
 * and sets bit 1 shl index in seen. It then passes seen and all the locals to the BiddingConfig
 * constructor. serialize reads every property first and writes an element only when it differs
 * from a hard-coded default or the encoder's per-descriptor check passes.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.bidding

import app.serialization.l
import app.serial.a1_2
import app.serial.c0_2
import app.serial.c1_2
import app.serial.k0_2
import app.serial.p0_2
import app.serial.p1_2

object BiddingConfigSerializer : c0_2 {
    /**
     * The position of each name is its element index; childSerializers, deserialize and serialize
     * all rely on this exact order.
     */
    override val descriptor: nr.g_2 = c1_2("com.zendavia.sdk.features.ads.config.BiddingConfig", this, 10).apply {
        j("bidders", true)
        j("post_bidding", true)
        j("waterfalls", true)
        j("layout", true)
        j("ad_size", true)
        j("refresh_interval", true)
        j("preload_on_launch", true)
        j("refresh_after_impressions", true)
        j("preload_mode", true)
        j("waterfall_loading_mode", true)
    }

    override fun childSerializers(): Array<lr.b_2> {
        // Entries 0 to 2 of BiddingConfig.lazySerializers line up with bidders, post_bidding and
        // waterfalls. The returned array must follow descriptor order, with p1_2.a reused for the
        // three text elements at indices 3, 4 and 8.
        val lazySerializers = BiddingConfig.lazySerializers
        val stringSerializer = p1_2.a
        return arrayOf<lr.b_2>(
            lazySerializers[0].value as lr.b_2,
            lazySerializers[1].value as lr.b_2,
            lazySerializers[2].value as lr.b_2,
            stringSerializer,
            stringSerializer,
            p0_2.a,
            pr.g_2.a,
            k0_2.a,
            stringSerializer,
            WaterfallLoadingModeSerializer,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: or.c_2): Any {
        val input = decoder.b(descriptor)
        val lazySerializers = BiddingConfig.lazySerializers
        var waterfallLoadingMode: WaterfallLoadingMode? = null
        // Each element index gets one bit: index 0 sets 1 and index 9 sets 512. For example, input
        // carrying only layout and refresh_interval ends with seen = 8 or 32 = 40. Every other
        // local keeps its placeholder (null lists and strings, 0L, false, 0).
        var seen = 0
        var preloadOnLaunch = false
        var refreshAfterImpressions = 0
        var bidders: List<Any?>? = null
        var postBidding: List<Any?>? = null
        var waterfalls: List<Any?>? = null
        var layout: String? = null
        var adSize: String? = null
        var preloadMode: String? = null
        var refreshInterval = 0L
        var reading = true
        while (reading) {
            when (val index = input.x(descriptor)) {
                -1 -> reading = false

                0 -> {
                    bidders = input.A(descriptor, 0, lazySerializers[0].value as lr.b_2, bidders) as List<Any?>?
                    seen = seen or 1
                }

                1 -> {
                    postBidding = input.A(descriptor, 1, lazySerializers[1].value as lr.b_2, postBidding) as List<Any?>?
                    seen = seen or 2
                }

                2 -> {
                    waterfalls = input.A(descriptor, 2, lazySerializers[2].value as lr.b_2, waterfalls) as List<Any?>?
                    seen = seen or 4
                }

                3 -> {
                    layout = input.B(descriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    adSize = input.B(descriptor, 4)
                    seen = seen or 16
                }

                5 -> {
                    refreshInterval = input.t(descriptor, 5)
                    seen = seen or 32
                }

                6 -> {
                    preloadOnLaunch = input.C(descriptor, 6)
                    seen = seen or 64
                }

                7 -> {
                    refreshAfterImpressions = input.j(descriptor, 7)
                    seen = seen or 128
                }

                8 -> {
                    preloadMode = input.B(descriptor, 8)
                    seen = seen or 256
                }

                9 -> {
                    waterfallLoadingMode = input.A(
                        descriptor,
                        9,
                        WaterfallLoadingModeSerializer,
                        waterfallLoadingMode,
                    ) as WaterfallLoadingMode?
                    seen = seen or 512
                }

                else -> throw l(index)
            }
        }
        input.c(descriptor)
        // seen goes in as the first argument, alongside all ten locals, including the placeholders
        // for elements absent from the input.
        return BiddingConfig(
            seen,
            bidders,
            postBidding,
            waterfalls,
            layout,
            adSize,
            refreshInterval,
            preloadOnLaunch,
            refreshAfterImpressions,
            preloadMode,
            waterfallLoadingMode,
        )
    }

    /**
     * The descriptor, for callers that ask for it by its getter (BidderConfig); the property's own
     * getter already has that JVM name.
     */
    @JvmName("descriptorOf")
    fun getDescriptor(): nr.g_2 {
        return descriptor
    }

    override fun serialize(encoder: or.d_2, value: Any?) {
        val config = value as BiddingConfig
        // All ten properties are copied into locals before the output structure is opened, so the
        // writes below work from one reading of config.
        val waterfallLoadingMode = config.waterfallLoadingMode
        val preloadMode = config.preloadMode
        val refreshAfterImpressions = config.refreshAfterImpressions
        val preloadOnLaunch = config.preloadOnLaunch
        val refreshInterval = config.refreshInterval
        val adSize = config.adSize
        val layout = config.layout
        val waterfalls = config.waterfalls
        val postBidding = config.postBidding
        val bidders = config.bidders
        val output = encoder.b(descriptor)
        val lazySerializers = BiddingConfig.lazySerializers
        val encodeDefaults = output.j(descriptor)
        // The list checks compare by equality with this empty list, so an empty bidders,
        // postBidding or waterfalls is skipped whatever List type it is, while a null list is not
        // equal and is written.
        val empty = emptyList<Any?>()
        // Elements are written only when they differ from their defaults, unless defaults are encoded.
        if (encodeDefaults || bidders != empty) {
            output.s(descriptor, 0, lazySerializers[0].value as lr.b_2, bidders)
        }
        if (output.j(descriptor) || postBidding != empty) {
            output.s(descriptor, 1, lazySerializers[1].value as lr.b_2, postBidding)
        }
        if (output.j(descriptor) || waterfalls != empty) {
            output.s(descriptor, 2, lazySerializers[2].value as lr.b_2, waterfalls)
        }
        // layout is compared against its fixed default string; any other value, including null, is
        // written as element 3.
        if (output.j(descriptor) || layout != "zendavia_native_custom_layout_type_3") {
            output.z(descriptor, 3, layout)
        }
        if (output.j(descriptor) || adSize != "small") {
            output.z(descriptor, 4, adSize)
        }
        // The assumed defaults are 30000L for the refresh interval and 2 impressions; for example,
        // an interval of 60000L is written, while 30000L is left out unless the check passes.
        if (output.j(descriptor) || refreshInterval != 30000L) {
            output.E(descriptor, 5, refreshInterval)
        }
        // false counts as the default for preload_on_launch, so on this path only true is written.
        if (output.j(descriptor) || preloadOnLaunch) {
            output.h(descriptor, 6, preloadOnLaunch)
        }
        if (output.j(descriptor) || refreshAfterImpressions != 2) {
            // This call takes the index and value before the descriptor, unlike the other element
            // writes.
            output.v(7, refreshAfterImpressions, descriptor)
        }
        if (output.j(descriptor) || preloadMode != "") {
            output.z(descriptor, 8, preloadMode)
        }
        // SEQUENTIAL is the default loading mode; any other mode, or null, is written at index 9
        // through WaterfallLoadingModeSerializer.
        if (output.j(descriptor) || waterfallLoadingMode != WaterfallLoadingMode.SEQUENTIAL) {
            output.s(descriptor, 9, WaterfallLoadingModeSerializer, waterfallLoadingMode)
        }
        // This call comes after the last element write; a skipped element is simply missing from
        // the output.
        output.c(descriptor)
    }

    override fun typeParametersSerializers(): Array<lr.b_2> {
        return a1_2.b
    }
}
