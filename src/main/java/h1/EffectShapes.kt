package h1

/** The scope a DisposableEffect body runs in. */
typealias i0_2 = androidx.compose.runtime.DisposableEffectScope

/** A state read through getValue (an interface, so that the Java offer screens can name it too). */
interface p2_2 : i2_2

/** The states of a Recomposer. */
typealias o1_2 = androidx.compose.runtime.Recomposer.State
