package emojistate

import androidx.compose.runtime.State

/** A state whose value never changes. */
class FixedFlagState(override val value: Boolean) : State<Boolean>
