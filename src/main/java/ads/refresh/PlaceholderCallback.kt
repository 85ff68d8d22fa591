package ads.refresh

import app.ads.DisplayCallbacks
import com.zendavia.sdk.features.ui.xml.AdPlaceholder

/**
 * Run when a placement's ad starts loading: tells the caller, and shows the shimmer in
 * [placeholder], sized like the layout [layoutId].
 */
class PlaceholderCallback(
    val bindCallback: DisplayCallbacks,
    val placeholder: AdPlaceholder,
    val layoutId: Int
) : () -> Unit {
    override fun invoke() {
        bindCallback.onAdLoading()
        placeholder.clearAdViews()
        placeholder.showShimmer(layoutId)
    }
}
