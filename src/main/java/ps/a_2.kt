package ps

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import units.ComposeUnits

/** Resource and unit helpers R8 merged into one class, by their compiled names. */
object a_2 {
    /** [value] sp, as a packed TextUnit. */
    @JvmStatic
    fun s(value: Int): Long = ComposeUnits.sp(value)

    /** A TextUnit of [value] in the unit [type] (the unit bits of a packed TextUnit), packed. */
    @JvmStatic
    fun y(value: Float, type: Long): Long = type or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

    /** painterResource(id). */
    @JvmStatic
    fun z(composer: Composer, id: Int): Painter = ComposeUnits.painterResource(composer, id)
}
