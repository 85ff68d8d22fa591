package ui.fonts

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The app theme's composition locals. */
object ThemeLocals {
    /** The dialogs' colours; the defaults of AppColors unless a theme provides others. */
    @JvmField
    val localColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors() }
}
