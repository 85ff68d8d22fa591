package app.render

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The dialogs' shape ([a]): corners rounded by 16 dp. */
object u0_2 {
    @JvmField
    val a: Shape = RoundedCornerShape(16.dp)
}
