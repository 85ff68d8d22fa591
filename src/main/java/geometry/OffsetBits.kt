package geometry

import androidx.compose.ui.geometry.Offset

/** Compose Offset operations on the packed long form. */
object OffsetBits {
    @JvmStatic
    fun x(packed: Long): Float = Offset(packed).x

    @JvmStatic
    fun y(packed: Long): Float = Offset(packed).y

    /**
     * A copy of [packed] with [value] for x and/or y: [mask] bit 1 keeps x, bit 2 keeps y (so
     * mask 2 sets x to [value] and keeps y).
     */
    @JvmStatic
    fun copy(packed: Long, mask: Int, value: Float): Long {
        val offset = Offset(packed)
        return Offset(
            if (mask and 1 != 0) offset.x else value,
            if (mask and 2 != 0) offset.y else value
        ).packedValue
    }
}
