/*
 * Hands both colors and the composer arguments to ButtonStyles.colors in the same order.
 */
package app.ads2

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import material.ButtonStyles

/** ButtonDefaults.buttonColors(containerColor, contentColor), by its compiled name (see material.ButtonStyles). */
object f0_2 {
    /**
     * Returns ButtonStyles' ButtonColors as is.
     */
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): ButtonColors =
        ButtonStyles.colors(containerColor, contentColor, composer, defaults)
}
