package ads

import ads.refresh.AdStateRegistry
import ads.refresh.LoadingState
import ads.refresh.SuccessState
import analytics.AnalyticsManager
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdCache
import app.ads.AdUnitProvider
import app.core3.MultiTaskHolder
import app.payment2.PaymentOfferLauncher
import app.premium.PremiumRepository
import app.util.MultiTaskHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Shows the fullscreen placement's ad over [activity] at a show point of the app flow. With
 * [showOnlyOnUnlock] the ad is shown only when one is ready already; otherwise the placement is
 * loaded and shown once its auction ends. Without an ad, [cancelEventId] is logged and the flow
 * goes on; the placement is loaded again for the next show point. Within interstitial_capping
 * seconds of the last ad shown, a show point shows none and goes on as without an ad. Premium
 * users get no ad.
 */
suspend fun AdManager.requestFullscreenAd(
    activity: AppCompatActivity,
    showOnlyOnUnlock: Boolean = false,
    cancelEventId: String = ""
) {
    if (isPaidUser()) return
    val lastShown = lastFullscreenShownAt
    if (lastShown != null && SystemClock.elapsedRealtime() - lastShown < MultiTaskHolder(26).getInterstitialCappingDelay() * 1000L) {
        if (cancelEventId.isNotEmpty()) AnalyticsManager.getInstance().logEvent(cancelEventId)
        return
    }
    val placement = AdUnitProvider(1).resolveAdUnit()
    val registry = AdStateRegistry.getInstance()
    val cache = AdCache.getInstance()
    if (!showOnlyOnUnlock && registry.getState(placement) !is SuccessState) {
        cache.loadAd(activity, placement, adType = cancelEventId)
        @Suppress("UNCHECKED_CAST")
        (registry.stateFlow as MutableStateFlow<Map<String, ads.refresh.AdState>>)
            .map { it[placement] }.first { it !is LoadingState }
    }
    val state = registry.getState(placement)
    state.trackShowCalled(registry.tracker as MultiTaskHandler)
    if (state is SuccessState) {
        registry.clearState(placement)
        lastFullscreenShownAt = SystemClock.elapsedRealtime()
        state.onShow(placement, cancelEventId)
    } else {
        if (cancelEventId.isNotEmpty()) AnalyticsManager.getInstance().logEvent(cancelEventId)
        cache.loadAd(activity, placement, adType = "preload")
    }
}

/** When requestFullscreenAd last showed an ad (elapsed realtime, ms); null before the first. */
internal var lastFullscreenShownAt: Long? = null

/**
 * A paid user: premium in the app's store (Play Billing purchases) or with the billing provider the
 * offers sell through (RevenueCat, whose premium state canShowOffer answers).
 */
internal suspend fun isPaidUser(): Boolean = PremiumRepository().isPremium() || PaymentOfferLauncher().canShowOffer()
