/*
 * Turns a placeholder's width into an AdMob adaptive banner size, as a function object that
 * Optional.map can apply.
 */
package app.ads5

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.zendavia.sdk.features.ui.xml.AdPlaceholder
import kotlin.math.roundToInt

class AdaptiveBannerSizeFunction(
    val ctx: Context,
    val mode: Int
) : (AdPlaceholder) -> AdSize {

    // mode 0 gives a large anchored adaptive size, any other mode an inline adaptive size
    override fun invoke(container: AdPlaceholder): AdSize {
        // The width is divided by screen density and rounded to whole dp: 1080 at density 2.625
        // gives 411.43, so 411.
        val w = container.width
        return when (mode) {
            0 -> {
                val dens = ctx.resources.displayMetrics.density
                AdSize.getLargeAnchoredAdaptiveBannerAdSize(ctx, (w / dens).roundToInt())
            }
            else -> {
                val dens = ctx.resources.displayMetrics.density
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(ctx, (w / dens).roundToInt())
            }
        }
    }
}
