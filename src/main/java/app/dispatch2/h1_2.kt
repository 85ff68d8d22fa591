package app.dispatch2

import androidx.compose.foundation.MutatePriority

/** Mutation priorities, by their compiled names: [Default] is MutatePriority.Default. */
object h1_2 {
    @JvmField
    val Default: MutatePriority = MutatePriority.Default
}
