/*
 * Tries to load one full-screen ad through the network adapter that matches a bidder config. On
 * success it wraps the adapter and ad instance in a MediatedScarAdapter. It resolves the network
 * from the config name, takes the adapter and an ad instance from the service container, and waits
 * for adapter initialization. It then calls loadAd with the shared price floor scaled by the
 * config's factor. A missing adapter, an empty ad unit, a failed load or a thrown exception all
 * give null, while cancellation is rethrown.
 */
package app.auction

import ads.scar.MediatedScarAdapter
import android.content.Context
import app.bidding.AuctionConfig
import app.bidding.BidderConfig
import logging.Logger2
import di.ServiceContainer
import java.util.Optional
import java.util.concurrent.CancellationException
import format.TypeParser
import networks.NetworkParser
import units.FullScreenAdRef
import adapters.NetworkAdapter
import results.AdResultSink

/**
 * Loads a single waterfall ad for a specific network.
 * This is used in the concurrent waterfall auction process.
 */
class SingleWaterfallLoader(
    private val config: BidderConfig,
    private val services: ServiceContainer,
    private val priceFloor: Double,
    private val context: Context,
    private val requestId: String,
    private val waterfallSpec: AuctionConfig,
    private val optionalParams: Optional<*>,
    private val placement: String
) {
    suspend fun load(): MediatedScarAdapter? {
        val networkName = config.name
        val waterfallName = config.name
        val adUnitId = config.adUnit

        val network = NetworkParser.parse(networkName)
        // A missing entry, or one that is not a NetworkAdapter, gives null here and ends this
        // waterfall.
        val adapter = services.adUnitProvider.adapter[network] as? NetworkAdapter
        if (adapter == null) {
            Logger2.writer.log("📣 No adapter found for waterfall: $waterfallName")
            return null
        }
        
        if (adUnitId.isEmpty()) {
            Logger2.writer.log("📣 ❌ Empty ad unit ID for waterfall: $waterfallName")
            return null
        }
        
        Logger2.writer.log("📣 Trying ${network.name} with price floor: $priceFloor, adUnit: $adUnitId")
        
        // The cast runs before the try block, so a ClassCastException from it is not caught by the
        // handlers below.
        val adInstance = services.listener.getAd(adUnitId, config.adType) as FullScreenAdRef
        var success = false
        
        try {
            adapter.awaitInitialization()
            // The floor sent to the network is priceFloor times priceFloorFactor, for example 2.0
            // × 1.5 = 3.0, while the log lines show the unscaled priceFloor.
            success = adapter.loadAd(
                context, adInstance, requestId,
                TypeParser.parse(waterfallSpec.adFormat),
                AdResultSink.build(config.adSize, waterfallSpec.options),
                optionalParams, 
                priceFloor * config.priceFloorFactor, 
                placement
            )
        } catch (e: CancellationException) {
            // Another waterfall won and cancelled this one; log and propagate
            Logger2.writer.log("📣 Waterfall $waterfallName was cancelled")
            // Rethrowing lets the coroutine finish as cancelled; otherwise the generic Exception
            // handler below would catch it.
            throw e
        } catch (e: Exception) {
            // Any other exception leaves success false, so the method goes on to return null.
            Logger2.writer.error(e, "📣 ❌ Error loading ad for waterfall: ${config.name}")
        }
        
        if (success) {
            Logger2.writer.log("📣 ✅ ${network.name} waterfall ad loaded successfully with $priceFloor price floor")
            return MediatedScarAdapter(adapter, adInstance)
        } else {
            Logger2.writer.log("📣 ❌ ${network.name} waterfall failed to load ad with $priceFloor price floor")
            return null
        }
    }
}
