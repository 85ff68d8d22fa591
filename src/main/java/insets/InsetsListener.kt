package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * A window-insets listener whose handler is named onApplyInsets; as an
 * [OnApplyWindowInsetsListener] it hands the insets it is given to that handler, and passes
 * them on unchanged when the handler answers none.
 */
interface InsetsListener : OnApplyWindowInsetsListener {
    fun onApplyInsets(view: View?, insets: WindowInsetsInfo?): WindowInsetsInfo?

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        onApplyInsets(v, insets) ?: insets
}
