package spans

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/** A text span painted with a shader brush, sized once the text is laid out. */
class ShaderSpan(@JvmField val brush: ShaderBrush, @JvmField val sizeState: MutableState<Size>)
