package nj

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope

/** Reads of a scope by compiled lambda [kind]: 25 is the animation duration scale of [scope] (1 when none is set). */
@Suppress("UNUSED_PARAMETER")
fun e1_2(scope: CoroutineScope, kind: Int): () -> Float = {
    scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
}
