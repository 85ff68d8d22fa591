package v5

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.lifecycle.b0_2
import androidx.lifecycle.compose.LocalLifecycleOwner

/** The composition's lifecycle owner (LocalLifecycleOwner), as the compiled offer page reads it ([a]). */
object a_2 {
    @JvmField
    val a: CompositionLocal<b0_2> = compositionLocalWithComputedDefaultOf { b0_2.of(LocalLifecycleOwner.currentValue) }
}
