package app.ads3

import adunits.FullScreenAdRef

/**
 * Run once an AdMob banner ([kind] 0) or native ad ([kind] 1) view is attached to the screen:
 * reports the ad unit's view as attached, from [triggerSource].
 */
class AdLifecycleCallback(
    private val owner: FullScreenAdManager,
    private val adUnit: FullScreenAdRef,
    private val triggerSource: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        owner.settings.reportAdViewAttached(owner.getNetwork().networkName, triggerSource, adUnit)
    }
}
