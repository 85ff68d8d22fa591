package app.ads2

/** A Compose float state that can be written. */
typealias FloatState = androidx.compose.runtime.MutableFloatState
