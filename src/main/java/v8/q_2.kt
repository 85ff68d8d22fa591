package v8

/** A source whose current value [a] returns. */
interface q_2 {
    fun a(): Any?
}
