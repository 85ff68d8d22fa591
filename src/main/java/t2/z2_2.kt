package t2

import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.compositionContext

/** View helpers of Compose UI by their compiled names. */
object z2_2 {
    /** The composition context set on [view], if any. */
    @JvmStatic
    fun b(view: View): CompositionContext? = view.compositionContext
}
