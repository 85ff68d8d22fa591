package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/** An animated float value (Compose's Animatable), animated with [TransitionSpec]s. */
typealias Animator = Animatable<Float, AnimationVector1D>

/** How a float animates to its target. */
typealias TransitionSpec = AnimationSpec<Float>
