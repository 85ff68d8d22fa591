/*
 * Starts bidding-driven ad display for one placement: fetches its bidding config, builds an
 * AdViewBinder held in a shared reference, then runs AdLoadCoroutine each time the lifecycle
 * reaches RESUMED.
 */
package ads.refresh

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ads.AdCache
import app.ads.DisplayCallbacks
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import formats.FormatIndex
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.AdBiddingCoroutine(
    adsController: AdCache,
    placementId: String,
    lifecycleOwner: LifecycleOwner,
    bindCallback: DisplayCallbacks,
    placeholder: AdPlaceholder,
    refreshEnabled: Boolean,
    activity: Activity,
    adUnitId: String
) {
    val bidConfig = adsController.configProvider.getConfig(placementId)
    // With no config, the error goes to onAdFailed and nothing is loaded.
    if (bidConfig == null) {
        bindCallback.onAdFailed("Bidding configuration not found for placement: $placementId")
        return
    }
    val parseableInt = FormatIndex.indexOf(bidConfig.layout)
    // Created empty and filled next so the binder receives the very reference that holds it;
    // AdLoadCoroutine throws if it is still empty.
    val adRef = Ref.ObjectRef<Any?>()
    adRef.element = AdViewBinder(
        placeholder,
        refreshEnabled,
        adsController,
        bidConfig,
        placementId,
        lifecycleOwner,
        activity,
        bindCallback,
        parseableInt,
        adUnitId,
        this,
        adRef
    )
    // Suspends until the lifecycle is destroyed; the block is cancelled when the owner leaves
    // RESUMED and rerun on each return, re-registering callbacks and requesting again.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        AdLoadCoroutine(
            bindCallback,
            adsController,
            placementId,
            adRef,
            activity,
            placeholder,
            adUnitId,
            parseableInt,
        )
    }
}
