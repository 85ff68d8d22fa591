package gq

import coroutine.resumeIfActive
import kotlinx.coroutines.CancellableContinuation
import kotlin.math.roundToInt

/** Static helpers R8 gathered into one class. */
object a_2 {
    /** Resumes [continuation] with [value] if it still waits. */
    /** [value] rounded to the nearest Int (Double.roundToInt). */
    @JvmStatic
    fun G(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun <T> F(continuation: CancellableContinuation<T>, value: T) = continuation.resumeIfActive(value)

    /**
     * The loaded [typeface] of [font] with the weight and italic of the request ([weight], [style])
     * synthesized where [synthesis] allows it (1 weight, 2 style, 0 none) and the font lacks them.
     */
    @JvmStatic
    fun L(synthesis: Int, typeface: Any?, font: androidx.compose.ui.text.font.Font, weight: androidx.compose.ui.text.font.FontWeight, style: Int): Any? {
        if (typeface !is android.graphics.Typeface || android.os.Build.VERSION.SDK_INT < 28) return typeface
        val boldNeeded = synthesis and 1 != 0 && weight.weight >= 600 && font.weight.weight < 600
        val italicNeeded = synthesis and 2 != 0 && style == 1 && font.style.value != 1
        if (!boldNeeded && !italicNeeded) return typeface
        return android.graphics.Typeface.create(typeface, if (boldNeeded) weight.weight else font.weight.weight, italicNeeded || font.style.value == 1)
    }
}
