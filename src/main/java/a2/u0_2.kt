package a2

import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect

/** Compose-to-Android graphics conversions, by their compiled names. */
object u0_2 {
    /** [rect] as an android.graphics.Rect. */
    @JvmStatic
    fun w(rect: IntRect): android.graphics.Rect = rect.toAndroidRect()
}
