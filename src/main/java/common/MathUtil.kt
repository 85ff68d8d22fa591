package common

import androidx.media3.common.util.Util

/** Number helpers. */
object MathUtil {
    /** [value] clamped to [min]..[max]. */
    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = Util.constrainValue(value, min, max)
}
