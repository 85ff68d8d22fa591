package selection

import androidx.compose.ui.semantics.SemanticsPropertyKey
import handles.HandleType

/** Where a selection handle is anchored on its position. */
enum class Anchor { Left, Middle, Right }

/** A selection handle shown at [position] (a packed offset), anchored by [anchor]. */
data class HandleInfo(val handle: HandleType, val position: Long, val anchor: Anchor, val visible: Boolean)

/** The semantics keys of selection handles. */
object HandleKeys {
    @JvmField
    val handleInfo = SemanticsPropertyKey<HandleInfo>("SelectionHandleInfo")
}

/** A handle's packed position. */
interface HandleState {
    fun position(): Long
}
