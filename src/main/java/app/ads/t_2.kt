package app.ads

import androidx.compose.ui.text.font.Font

/** Font-cache helpers, by their compiled names. */
object t_2 {
    /**
     * Stores the load [result] of [font] (by [loader]) in [cache]: a typeface among the recent
     * results, a failure (null) for good, so a font that cannot load is not tried again.
     */
    @JvmStatic
    fun r(cache: h3.x_2.Cache, font: Font, loader: h3.x_2.Loader, result: Any?) {
        val key = h3.p_2(font)
        synchronized(cache.d) {
            if (result == null) {
                cache.c.put(key, h3.o_2(null))
            } else {
                cache.b.put(key, h3.o_2(result))
            }
        }
    }
}
