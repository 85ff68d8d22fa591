/*
 * A static entry point that hands each progress-indicator argument to Progress.circular unchanged
 * and in order.
 */
package app.ads2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import material.Progress

/** material3's indeterminate CircularProgressIndicator, by its compiled name (see material.Progress). */
object e2_2 {
    /**
     * Colors arrive as Long values; composer, changed and defaults pass through untouched.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) = Progress.circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults)
}
