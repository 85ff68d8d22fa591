package h1

/** The recomposer, by its compiled name. */
typealias r1_2 = androidx.compose.runtime.Recomposer
