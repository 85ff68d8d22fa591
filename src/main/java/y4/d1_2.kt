package y4

import android.view.WindowInsetsAnimation
import androidx.core.graphics.Insets

/** Reads a platform animation's bounds as AndroidX insets (WindowInsetsAnimationCompat's API 30 helpers). */
object d1_2 {
    /** The lower bound of [bounds]. */
    @JvmStatic
    fun g(bounds: WindowInsetsAnimation.Bounds): Insets = Insets.toCompatInsets(bounds.lowerBound)

    /** The upper bound of [bounds]. */
    @JvmStatic
    fun f(bounds: WindowInsetsAnimation.Bounds): Insets = Insets.toCompatInsets(bounds.upperBound)
}
