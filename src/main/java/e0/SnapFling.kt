package e0

import app.dispatch4.h1_2

/** A fling behaviour that settles a fling of [velocity] from [offset] in [receiver], reporting each step to [onStep]. */
interface b_2 {
    suspend fun a(receiver: h1_2, offset: Float, velocity: Float, onStep: eq.c_2): Any
}

/** Fling helpers, by their compiled names. */
object k {
    /**
     * Moves [scope] by [target] from [offset] (with animation [state] and decay [spec]), handing the
     * distance moved to [onStep]; answers the distance left (none).
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun b(scope: h1_2, target: Float, offset: Float, state: Any?, spec: z.p0_2, onStep: eq.c_2): Any {
        onStep(target)
        return 0f
    }
}
