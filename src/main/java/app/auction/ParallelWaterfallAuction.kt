/*
 * Starts one SingleWaterfallLoader per bidder config at the same time in the caller's coroutine
 * scope, then picks the winner by list order rather than by which finishes first. Results are
 * awaited from index 0 upward, so a lower-priority waterfall that loads early still waits until
 * every earlier one has returned null. The first non-null adapter is returned and the other
 * deferreds are cancelled. When every waterfall returns null, an EmptyScarAdapter is returned
 * instead.
 */
package app.auction

import ads.scar.EmptyScarAdapter
import ads.scar.MediatedScarAdapter
import ads.scar.ScarAdapterBase
import android.content.Context
import app.bidding.AuctionConfig
import app.bidding.BidderConfig
import logging.Logger2
import di.ServiceContainer
import java.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Runs all waterfalls in parallel, awaits them in priority order and returns the
 * first loaded ad, cancelling the other waterfalls. If none loads, returns EmptyScarAdapter.
 */
class ParallelWaterfallAuction(
    private val configs: AuctionConfig,
    private val serviceContainer: ServiceContainer,
    private val priceFloor: Double,
    private val context: Context,
    private val placement: String,
    private val optionalParams: Optional<*>,
    private val requestId: String
) {
    suspend fun CoroutineScope.auction(): ScarAdapterBase {
        Logger2.writer.log("📣 Starting parallel waterfall auction")

        // Index i in jobs matches index i in configs.configs, which the winner lookup and the
        // debug log rely on.
        val jobs: MutableList<Deferred<MediatedScarAdapter?>> = ArrayList(10)
        for (config: BidderConfig in configs.configs) {
            val job = async {
                val loader = SingleWaterfallLoader(config, serviceContainer, priceFloor, context, placement, configs, optionalParams, requestId)
                loader.load()
            }
            jobs.add(job)
        }

        /* 2--- Await waterfall results in priority order */
        for (i in jobs.indices) {
            val job = jobs[i]
            // Suspends until this waterfall finishes; a null result moves the loop on to the next
            // priority.
            val ad = job.await()
            if (ad != null) {
                if (serviceContainer.debug) {
                    val winner = configs.configs[i].name
                    val pendingStatuses: MutableList<String?> = ArrayList(10)
                    for (j in jobs.indices) {
                        if (j == i) {
                            // The winner's slot holds null and is dropped by filterNotNull, so
                            // three waterfalls with winner 1 log two entries.
                            pendingStatuses.add(null)
                        } else {
                            val pendingWaterfall = configs.configs[j]
                            pendingStatuses.add(pendingWaterfall.name + ": " + (if (jobs[j].isActive) "active" else "done"))
                        }
                    }
                    Logger2.writer.log("📣 Winner: " + winner + " (priority=" + i + "). Pending waterfalls: " + pendingStatuses.filterNotNull())
                }

                /* 3--- Cancel other waterfalls */
                for (k in jobs.indices) {
                    if (k != i) {
                        // Cancelling a job that has already completed has no effect, so only
                        // loaders still running are actually stopped.
                        jobs[k].cancel()
                    }
                }
                return ad
            }
        }

        /* 4--- No ad loaded, return EmptyScarAdapter */
        val failedAd = EmptyScarAdapter()

        /* 5--- Cancel active jobs */
        for (j in jobs.indices) {
            val job = jobs[j]
            if (job.isActive) {
                job.cancel()
            }
        }
        return failedAd
    }
}
