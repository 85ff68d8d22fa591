package h1

/** A mutable int snapshot state, by its compiled name: [h] reads it, [i] writes it. */
interface f2_2 {
    fun h(): Int

    fun i(value: Int)
}
