package a

import androidx.core.view.WindowInsetsControllerCompat

/**
 * A system-bar controller by its compiled name, over [controller]: [r] hides and [E] shows the
 * bars of a WindowInsetsCompat.Type mask, [B] lets a swipe show hidden bars for a while.
 */
class a_2(@JvmField val controller: WindowInsetsControllerCompat) {
    fun r(types: Int) = controller.hide(types)

    fun E(types: Int) = controller.show(types)

    fun B() {
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
