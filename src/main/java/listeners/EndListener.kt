package listeners

/** Told the final value when a spring animation comes to rest. */
fun interface EndListener {
    fun onAnimationEnd(value: Float)
}
