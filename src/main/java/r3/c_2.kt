package r3

import androidx.compose.ui.unit.Density

/** A density, by its compiled name: [b] is the number of pixels per dp. */
interface c_2 : Density {
    fun b(): Float

    override val density: Float
        get() = b()
}
