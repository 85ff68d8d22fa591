/*
 * Registers a placement's callbacks and starts its load: the binder in adRef becomes the
 * placement's BindAdCallback, a copy of bindCallback wrapping a PlaceholderAction is stored, then
 * the placement is loaded and a bid requested.
 */
package ads.refresh

import android.app.Activity
import app.ads.AdCache
import app.ads.CallbackAdapter
import app.ads.DisplayCallbacks
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import java.util.Optional
import kotlin.jvm.internal.Ref
import placeholders.PlaceholderAction

suspend fun AdLoadCoroutine(
    bindCallback: DisplayCallbacks,
    adsController: AdCache,
    placementId: String,
    adRef: Ref.ObjectRef<Any?>,
    activity: Activity,
    placeholder: AdPlaceholder,
    adUnitId: String,
    index: Int
) {
    val newCallback = DisplayCallbacks.copyWith(
        bindCallback,
        CallbackAdapter(0, PlaceholderAction(placeholder, 4), bindCallback),
        null,
        13
    )
    val registry = adsController.callbackRegistry
    val bindAdCallback = adRef.element
        ?: throw UninitializedPropertyAccessException("lateinit property bindAdCallback has not been initialized")
    // The element must be a BindAdCallback, such as the AdViewBinder stored by AdBiddingCoroutine;
    // anything else throws ClassCastException.
    registry.bindCallbacks[placementId] = bindAdCallback as BindAdCallback
    adsController.callbackRegistry.putCallback(placementId, newCallback)
    adsController.loadAdForPlacement(activity, placementId, Optional.of(placeholder), instanceId = adUnitId)
    // Called directly rather than launched, so this coroutine waits for it, whereas AdBindAction
    // does not.
    adsController.bidder.requestAd(
        placementId,
        newCallback,
        PlaceholderCallback(bindCallback, placeholder, index),
        adUnitId
    )
}
