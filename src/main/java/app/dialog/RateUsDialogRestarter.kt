package app.dialog

import android.graphics.drawable.Drawable
import h1.b_2
import h1.n_2
import t1.t_2

/** Replays [RateUsDialog] with the arguments of the first call and the caller's change bits (bit 0 forced). */
class RateUsDialogRestarter(
    private val drawable: Drawable?,
    private val onPositiveClick: eq.a_2,
    private val onNegativeClick: eq.a_2,
    private val onDismiss: eq.a_2,
    private val modifier: t_2?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        RateUsDialog(drawable, onPositiveClick, onNegativeClick, onDismiss, modifier, composer as n_2, b_2.s(changed or 1))
        return Unit
    }
}
