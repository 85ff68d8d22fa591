package formats

import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R

/**
 * The layout of a placement's display format ("layout" in its config): it is inflated for native
 * ads and measured to size the loading shimmer.
 */
object FormatIndex {
    @JvmStatic
    fun indexOf(layout: String): Int = when (layout) {
        "zendavia_native_custom_layout_type_3" -> R.layout.zendavia_native_custom_layout_type_3
        else -> R.layout.ad_banner_sample
    }
}
