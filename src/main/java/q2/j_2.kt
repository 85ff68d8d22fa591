package q2

import androidx.compose.ui.layout.ContentScale

/** Content scales by their compiled names: [d] Fit, [f] Inside. */
object j_2 {
    @JvmField
    val d: ContentScale = ContentScale.Fit

    @JvmField
    val f: ContentScale = ContentScale.Inside
}
