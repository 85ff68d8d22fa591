package jb

/**
 * The keyframes of one animated Lottie property, as its animation reads them (Lottie keeps this
 * interface private): [isEmpty]; [c] whether the value changed at a progress; [b] the current
 * keyframe; [g] the progress where the first keyframe starts; [j] where the last one ends; [a]
 * whether the value cached for a progress may be reused.
 */
interface b_2 {
    fun isEmpty(): Boolean

    fun c(duration: Float): Boolean

    fun b(): tb.a_2

    fun g(): Float

    fun j(): Float

    fun a(f: Float): Boolean
}
