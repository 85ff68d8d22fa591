package placeholders

import android.view.View
import com.zendavia.sdk.features.ui.xml.AdPlaceholder

/**
 * An action on an ad placeholder, chosen by [kind]: 4 ends the loading state with no ad (the
 * shimmer is hidden and any ad view removed, so the screen shows no ad space); any other kind
 * shows the placeholder again.
 */
class PlaceholderAction(val placeholder: AdPlaceholder, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                placeholder.hideShimmer()
                placeholder.clearAdViews()
            }
            else -> placeholder.visibility = View.VISIBLE
        }
    }
}
