package common

import ads.refresh.AdRefreshParams
import app.ads.AdCache
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import kotlin.jvm.internal.Ref

/**
 * Run when a refreshed load ends without an ad: the shimmer goes and the placeholder is emptied,
 * and the placement's refresh state is dropped, so the next bind starts from the config's
 * interval and appearances again.
 */
class RefreshedAdBinder(
    val placeholder: AdPlaceholder,
    val params: AdRefreshParams,
    val adCache: AdCache,
    val placementId: String,
    val adRef: Ref.ObjectRef<Any?>
) : () -> Unit {
    override fun invoke() {
        placeholder.hideShimmer()
        placeholder.clearAdViews()
        params.cache.cache.remove(placementId)
    }
}
