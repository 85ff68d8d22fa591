/*
 * Binds a delivered display ad into the placeholder and wires what keeps it running: forwarding of
 * lifecycle events to the ad and, when refresh is on, a per-placement AdRefreshState with a
 * VisibilityTracker whose RefreshCallback can run AdBindAction to replace the ad. An instance is
 * created by AdBiddingCoroutine, held in adRef and registered by AdLoadCoroutine as the
 * placement's BindAdCallback; AdBindAction later detaches the observers it records in
 * observerRegistry.
 */
package ads.refresh

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.ads.DisplayCallbacks
import app.ads.AdCache
import app.bidding.BiddingConfig as BidConfig
import callbacks.RefreshCallback
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import tracking.TrackerLayoutListener
import tracking.TrackerLifecycleObserver
import tracking.TrackerScrollListener
import visibility.VisibilityTracker

/**
 * 綁定廣告並控制重新整理與可見性。
 */
class AdViewBinder(
    private val placeholder: AdPlaceholder,
    private val refreshEnabled: Boolean,
    private val adsController: AdCache,
    private val bidConfig: BidConfig,
    private val placementId: String,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: Activity,
    private val bindCallback: DisplayCallbacks,
    private val index: Int,
    private val adUnitId: String,
    private val scope: CoroutineScope,
    private val adRef: Ref.ObjectRef<Any?>,
) : BindAdCallback {

    // 註解: 將廣告綁定至佔位容器並設定可見性、重新整理與生命週期監聽。
    override fun bindAd(displayAd: DisplayAd) {
        val logger = Logger2.instance
        logger.log("Display ad is ready to be bound to the container")
        placeholder.hideShimmer()
        placeholder.clearAdViews()
        val adView = displayAd.adView
        val adLifecycleEvents = displayAd.adLifecycleEvents
        (adView.parent as? AdPlaceholder)?.clearAdViews()
        // Just before this, a view still held by another AdPlaceholder is cleared from it, since
        // ViewGroup.addView rejects a child that already has a parent.
        placeholder.addView(adView)
        adLifecycleEvents?.resumeAd()
        val adCache = adsController
        val eventsObserver = AdEventsObserver(adLifecycleEvents)
        // Recorded in observerRegistry so AdBindAction can detach it on the next refresh.
        adCache.observerRegistry.observers.add(eventsObserver)
        lifecycleOwner.lifecycle.addObserver(eventsObserver)
        if (refreshEnabled) {
            val refreshStates = adCache.refreshStates
            // These config values only seed a new state; if the cache already holds one for this
            // placement, its remaining time and appearances carry over.
            val remainingTime = bidConfig.refreshInterval
            val i2 = bidConfig.refreshAfterImpressions
            val action = AdBindAction(
                bindCallback,
                placeholder,
                index,
                adCache,
                lifecycleOwner,
                placementId,
                activity,
                adUnitId,
                scope,
                adRef
            )
            val stateRef = Ref.ObjectRef<Any?>()
            val states = refreshStates.cache
            var state = states[placementId]
            if (state == null) {
                state = AdRefreshState(remainingTime, i2)
                // putIfAbsent guards a race: if another bind stored a state between the get and
                // this put, that state wins and is shared.
                val existing = states.putIfAbsent(placementId, state)
                if (existing != null) {
                    state = existing
                }
            }
            stateRef.element = state
            val currentState = state as AdRefreshState
            logger.log(
                StringBuilder("Setting up refresh for placement: ").append(placementId).append(", interval: ")
                    .append(currentState.remainingTime).append(" ms, remaining appearances: ")
                    .append(currentState.remainingAppearances).toString()
            )
            // The interval comes from the config, not from the possibly carried-over state.
            val params = AdRefreshParams(remainingTime, refreshStates, placementId, stateRef)
            // Unlike the kind-0 observer in the else branch, this one is given the refresh state
            // and is not recorded in observerRegistry.
            val stateObserver = AdLifecycleObserver(stateRef.element as AdRefreshState, lifecycleOwner, 1)
            lifecycleOwner.lifecycle.addObserver(stateObserver)
            val boundState = stateRef.element as AdRefreshState
            val tracker = VisibilityTracker(
                adView,
                RefreshCallback(refreshStates, placementId, stateRef, lifecycleOwner, action, params, 1)
            )
            tracker.isTracking = true
            val trackerObserver = TrackerLifecycleObserver(tracker, activity)
            tracker.lifecycleObserver = trackerObserver
            lifecycleOwner.lifecycle.addObserver(trackerObserver)
            // The listener instances are kept on the tracker so stopRefresh can later remove
            // exactly these from the view tree.
            tracker.layoutListener = TrackerLayoutListener(tracker, activity)
            tracker.scrollListener = TrackerScrollListener(tracker, activity)
            adView.viewTreeObserver.addOnGlobalLayoutListener(tracker.layoutListener as TrackerLayoutListener)
            adView.viewTreeObserver.addOnScrollChangedListener(tracker.scrollListener as TrackerScrollListener)
            // Stored on the state so stopRefresh can reach it; a reused state has its previous
            // tracker reference replaced.
            boundState.visibilityTracker = tracker
        } else {
            val lifecycleObserver = AdLifecycleObserver(adLifecycleEvents, lifecycleOwner, 0)
            adCache.observerRegistry.observers.add(lifecycleObserver)
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        }
    }
}
