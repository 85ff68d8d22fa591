package interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

/* Compose's interaction types under the names the merged suspend blocks use. */

/** An interaction a component reports. */
typealias InteractionEvent = Interaction

/** Where a component reports its interactions. */
typealias InteractionSink = MutableInteractionSource

/** The same source, as the default implementation is reached (its class is private). */
typealias InteractionSinkImpl = MutableInteractionSource

/** A press that started. */
typealias Press = PressInteraction.Press

/** A press that ended with a release. */
typealias PressFinished = PressInteraction.Release

/** A press that was cancelled. */
typealias PressInterrupted = PressInteraction.Cancel
