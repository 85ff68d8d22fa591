package re

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/** The system-bar controller of [window] (for [view]); [c] is its implementation (an a.a_2). */
class a_2(window: Window, view: View) {
    @JvmField
    val c: Any = a.a_2(WindowInsetsControllerCompat(window, view))
}
