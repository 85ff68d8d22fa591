package q2

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult

/**
 * A measure result, by its compiled name: [a] is its alignment lines and [b] places its children
 * (MeasureResult's alignmentLines and placeChildren).
 */
interface r0_2 : MeasureResult {
    fun a(): Map<*, *>

    fun b()

    @Suppress("UNCHECKED_CAST")
    override val alignmentLines: Map<AlignmentLine, Int>
        get() = a() as Map<AlignmentLine, Int>

    override fun placeChildren() = b()
}
