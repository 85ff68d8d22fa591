package scroll

import android.view.ViewConfiguration

/** The platform's scroll friction, which flings decay by. */
object FlingDefaults {
    @JvmField
    val friction: Float = ViewConfiguration.getScrollFriction()
}

/** Scroll constants: the inflexion point of the fling spline. */
object ScrollConstants {
    @JvmField
    val factor: Float = 0.35f
}
