/*
 * A static entry point that forwards a Button call to Buttons.button, with every argument
 * unchanged and in order.
 */
package app.ads2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import material.Buttons

/** material3 Button, by its compiled name (see material.Buttons). */
object g2_2 {
    /**
     * Nullable shape, colors, elevation, border and contentPadding reach Buttons.button as
     * received, null included; content is typed Any, and changed and defaults are not read here.
     */
    @JvmStatic
    fun b(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults)
}
