package insets

import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * The merged insets listener of kind [kind], as GamesActivity creates it. Kind 20 (the games
 * app bar) pads the view's top by the system-bar inset and hands the insets on unchanged, as
 * app.ui.CallbackDispatcher kind 0 does; it is the only kind created.
 */
fun InsetsListener(kind: Int): InsetsListener = object : InsetsListener {
    override fun onApplyInsets(view: View?, insets: WindowInsetsInfo?): WindowInsetsInfo? {
        if (view != null && insets != null) {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, bars.top, 0, 0)
        }
        return insets
    }
}
