/*
 * Maps an integer key to the object a lazy provider should build, so a Lazy wrapping
 * ProviderFactory(key) caches whatever invoke returns on first read. Some keys return shared
 * objects: AdManager, CoroutineScopes.scope, the AnalyticsManager and AppLogger instances, and
 * OfferPageRegistry.getInstance. Other keys build a new object on each invoke, and a few return
 * null or Unit, or throw. The companion's three lazies cover keys 27, 28 and 29 for the offer
 * activities.
 */
package app.onboarding

import com.zendavia.jedy_core_sdk.fragments.RateUsDialogFragment
import com.zendavia.sdk.features.payment.core.activities.OfferOneTimePageActivity
import com.zendavia.sdk.features.payment.core.activities.OfferPageActivity
import timber.log.Timber
import rentaria.RentaRiaManager
import config.DataStores
import config.Stores
import il.OfferController
import je.AdConfig
import offerstate.OfferPriceState
import kl.OfferRepository
import km.OfferPageRegistry
import app.usergroup.UserGroupState
import app.coroutines.CoroutineScopes
import app.offer2.OfferFlowController
import om.AppLogger
import app.launch.InAppReviewManager
import app.launch.RouterController
import app.bidding.BidderConfigSerializer
import app.payment2.PaymentOfferLauncher
import app.payment2.PaywallLauncher
import ads.AdManager
import analytics.AnalyticsManager.Companion as AnalyticsFacade
import analytics.AnalyticsManager

/** Supplies the value of a lazily created instance, selected by [key]. */
class ProviderFactory(@JvmField val key: Int) : () -> Any? {
    /** The offer activities' lazily built modules: keys 27, 28 and the else branch (29). */
    companion object {
        @JvmField
        val lazyProviderPrimary: Lazy<RentaRiaManager> = lazy { ProviderFactory(27)() as RentaRiaManager }

        @JvmField
        val lazyProviderSecondary: Lazy<OfferPageRegistry> = lazy { ProviderFactory(28)() as OfferPageRegistry }

        @JvmField
        val lazyProviderTertiary: Lazy<OfferController> = lazy { ProviderFactory(29)() as OfferController }
    }

    /**
     * Keys without their own branch, including negatives, fall to the else branch. Keys 12, 15 and
     * 18 build a new RentaRiaManager on every invoke; only a wrapping lazy caches one.
     */
    override fun invoke(): Any? = when (key) {
        0 -> AdManager
        1 -> PaymentOfferLauncher()
        2 -> InAppReviewManager()
        // Loads the main store twice and builds an InAppReviewManager that nothing keeps. Only the
        // new AdConfig is returned.
        3 -> {
            AdConfig.Companion
            DataStores.dataStore()
            val store = Stores.main
            store.load()
            InAppReviewManager()
            DataStores.dataStore()
            DataStores.dataStore()
            store.load()
            AdConfig()
        }

        4 -> RouterController()
        5 -> OfferFlowController()
        6 -> UserGroupState()
        // Double-checked creation of the shared instance
        7 -> AnalyticsManager.instance ?: synchronized(AnalyticsManager.lock) {
            AnalyticsManager.instance ?: AnalyticsManager().also { AnalyticsManager.instance = it }
        }

        // The debug line is logged whenever the lock is entered, even if another thread created
        // the logger while this one waited.
        8 -> AppLogger.instance ?: synchronized(AppLogger.lock) {
            Timber.Forest.d("📣 Creating new JedyLogger instance")
            AppLogger.instance ?: AppLogger().also { AppLogger.instance = it }
        }

        9 -> AnalyticsFacade
        10 -> {
            AnalyticsTracker.Companion
            AnalyticsTracker()
        }

        11 -> CoroutineScopes.scope
        12 -> RentaRiaManager()
        13 -> PaywallLauncher()
        14 -> OfferRepository()
        15 -> RentaRiaManager()
        // Key 16 always throws. Kotlin's lazy caches no exception, so a lazy on this key throws
        // again on every read.
        16 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
        17 -> {
            RateUsDialogFragment.Companion
            OfferRepository()
        }

        18 -> {
            RateUsDialogFragment.Companion
            RentaRiaManager()
        }

        // Keys 19, 20 and 21 make the same call with BidderConfigSerializer and 0.
        19 -> pr.d_2(BidderConfigSerializer, 0)
        20 -> pr.d_2(BidderConfigSerializer, 0)
        21 -> pr.d_2(BidderConfigSerializer, 0)
        // Keys 22 and 23 give null, and a Lazy caches null like any other value.
        22 -> {
            null
        }

        23 -> {
            null
        }

        24 -> Unit
        25 -> {
            // Only the object built after the TAG read is returned, here a new OfferPriceState
            // each time.
            OfferOneTimePageActivity.TAG
            OfferPriceState()
        }

        26 -> {
            OfferOneTimePageActivity.TAG
            OfferPageRegistry.getInstance()
        }

        27 -> {
            OfferPageActivity.TAG
            RentaRiaManager()
        }

        28 -> {
            OfferPageActivity.TAG
            OfferPageRegistry.getInstance()
        }

        else -> {
            OfferPageActivity.TAG
            OfferController()
        }
    }
}
