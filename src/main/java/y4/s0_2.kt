package y4

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat

/** View helpers, by their compiled names. */
object s0_2 {
    /** Sets (or with null, clears) [view]'s window-insets animation callback. */
    @JvmStatic
    fun o(view: View, callback: WindowInsetsAnimationCompat.Callback?) = ViewCompat.setWindowInsetsAnimationCallback(view, callback)
}
