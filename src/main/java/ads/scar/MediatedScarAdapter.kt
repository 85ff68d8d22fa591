/*
 * Wraps an AdNetworkAdapter and a FullScreenAdRef as a ScarAdapterBase; g forwards placement,
 * trigger source and ad type to showAd.
 */
package ads.scar

import ads.adapter.AdNetworkAdapter
import ads.fullscreen.FullscreenAdManager
import ads.model.FullScreenAdRef
import ads.fullscreen.currentState

/**
 * adapter must be a FullscreenAdManager, or both casts throw; the state name passed up is read
 * only once, at construction.
 */
class MediatedScarAdapter(
    val adapter: AdNetworkAdapter,
    val adType: FullScreenAdRef
) : ScarAdapterBase(
    (adapter as FullscreenAdManager).sdkState.currentState().name,
    adType.adTypeName,
    adType.adUnitId,
    adType.adInstanceId
) {

    override fun g(placement: String, triggerSource: String) {
        (adapter as FullscreenAdManager).showAd(placement, triggerSource, adType)
    }
}
