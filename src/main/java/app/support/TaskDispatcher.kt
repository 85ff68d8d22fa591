package app.support

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize
import com.zendavia.sdk.features.ui.xml.AdPlaceholder

/**
 * Tasks R8 merged into one class, chosen by [kind]. 5 gives an ad placeholder the height of the
 * banner size [a] on [b]'s screen before the banner loads, so the layout does not jump when it
 * arrives.
 */
class TaskDispatcher(private val kind: Int, private val a: Any?, private val b: Any?) {
    fun invoke(placeholder: AdPlaceholder) {
        val height = (a as AdSize).getHeightInPixels(b as Context)
        placeholder.layoutParams = (placeholder.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, height
        )).apply { this.height = height }
    }
}
