/*
 * Runs when a refresh fires: puts the placeholder back into its loading shimmer, detaches the
 * lifecycle observers registered for the previous ad, installs a callback that routes the next ad
 * through RefreshedAdBinder, and loads and requests a new ad for the same placement. AdViewBinder
 * builds it, and DispatchTask kind 0 invokes it with the AdRefreshParams.
 */
package ads.refresh

import android.app.Activity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.AdCache
import app.ads.CallbackAdapter
import app.ads.DisplayCallbacks
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import callbacks.DefaultCallback
import common.RefreshedAdBinder
import java.util.Optional
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdBindAction(
    private val bindCallback: DisplayCallbacks,
    private val placeholder: AdPlaceholder,
    private val index: Int,
    private val adsController: AdCache,
    private val lifecycleOwner: LifecycleOwner,
    private val placementId: String,
    private val activity: Activity,
    private val adUnitId: String,
    private val scope: CoroutineScope,
    private val adRef: Ref.ObjectRef<Any?>
) : (AdRefreshParams) -> Unit {

    // 註解: 當廣告重新整理後執行，重設 UI 狀態並綁定最新廣告。
    override fun invoke(params: AdRefreshParams) {
        bindCallback.onAdLoading()
        placeholder.clearAdViews()
        placeholder.showShimmer(index)
        with(adsController) {
            val lifecycle = lifecycleOwner.lifecycle
            // Every observer AdViewBinder put in observerRegistry is detached, so the replaced ad
            // stops receiving lifecycle events.
            for (observer in observerRegistry.observers) {
                lifecycle.removeObserver(observer as LifecycleObserver)
            }
            val newPlacementId = placementId
            val newBindCallback = DisplayCallbacks.copyWith(
                bindCallback,
                CallbackAdapter(0, RefreshedAdBinder(placeholder, params, this, newPlacementId, adRef), bindCallback),
                null,
                13
            )
            // Registered before the placement's state is cleared and the load starts, so the
            // registry already holds the refreshed callback when the load begins.
            callbackRegistry.putCallback(newPlacementId, newBindCallback)
            callbackRegistry.clearState(newPlacementId)
            loadAdForPlacement(activity, newPlacementId, Optional.of(placeholder), instanceId = adUnitId)
            // The follow-up asks for the new ad; the shimmer is already shown above.
            scope.launch { bidder.requestAd(newPlacementId, newBindCallback, DefaultCallback(24), adUnitId) }
        }
    }
}
