package app.dispatch4

/** A scroll or drag orientation. */
typealias c1_2 = androidx.compose.foundation.gestures.Orientation
