package b0

/** How urgently a mutation of a scroll/drag state runs (Compose MutatePriority). */
typealias h1_2 = androidx.compose.foundation.MutatePriority
