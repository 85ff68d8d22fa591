package t1

import androidx.compose.ui.BiasAlignment

/**
 * A vertical alignment by [bias] (BiasAlignment.Vertical: -1 top, 0 centre, 1 bottom), by its
 * compiled name: [a] is the offset of content of a size within a space.
 */
class j_2(@JvmField val bias: Float) : f_2 {
    fun a(size: Int, space: Int): Int = BiasAlignment.Vertical(bias).align(size, space)

    override fun align(size: Int, space: Int): Int = a(size, space)
}
