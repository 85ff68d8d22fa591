package app.dispatch4

/** A nested-scroll dispatcher, by its compiled name: [a] dispatches a fling [velocity] (packed) from [source]. */
interface y1_2 {
    fun a(source: Int, velocity: Long): Any?
}
