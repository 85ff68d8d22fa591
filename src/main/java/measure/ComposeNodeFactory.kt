package measure

import androidx.compose.ui.layout.ContentScale

/** Content scales, by the names the compiled screens use. */
object ComposeNodeFactory {
    /** Scales the image to fill the bounds, cropping what overflows. */
    @JvmField
    val crop: ContentScale = ContentScale.Crop
}
