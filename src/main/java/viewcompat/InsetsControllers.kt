package viewcompat

import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat

/*
 * The per-SDK window-insets controllers that GamesActivity picks by hand (androidx.core's
 * WindowInsetsControllerCompat.Impl35/Impl30/Impl20 are package-private). Each forwards to the
 * public WindowInsetsControllerCompat for the window, which makes the same SDK choice itself,
 * as BaseActivity does.
 */

/** Controller below API 30; also the shared shape of the other two. */
open class InsetsControllerLegacy(val window: Window, val keyboardController: SoftwareKeyboardControllerCompat) {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    /** Light status bar (dark icons) when [light], else light icons. */
    fun setAppearanceLight(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }
}

/** Controller for API 30 to 34. */
open class InsetsControllerApi30(window: Window, keyboardController: SoftwareKeyboardControllerCompat) :
    InsetsControllerLegacy(window, keyboardController)

/** Controller for API 35 and up. */
class InsetsControllerApi35(window: Window, keyboardController: SoftwareKeyboardControllerCompat) :
    InsetsControllerApi30(window, keyboardController)
