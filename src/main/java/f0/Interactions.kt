package f0

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

/** A mutable interaction source. */
typealias j_2 = MutableInteractionSource

/** An interaction. */
typealias h_2 = Interaction

/** A mutable interaction source over Compose's own, by its compiled name: [b] emits without suspending. */
class k(private val source: MutableInteractionSource = MutableInteractionSource()) : MutableInteractionSource by source {
    fun b(interaction: Interaction): Boolean = source.tryEmit(interaction)
}
