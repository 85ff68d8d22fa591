package wj

import app.dialog.CloseButton
import h1.n_2

/** The exit sheet's close button, by its compiled name (app.dialog.AdDialogsKt.CloseButton). */
object b_2 {
    @JvmStatic
    fun a(onCloseClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, composer: n_2, changed: Int) =
        CloseButton(onCloseClick, modifier, composer, changed)
}
