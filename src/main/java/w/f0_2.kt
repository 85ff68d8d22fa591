package w

/** Shape of a scatter set: its metadata words ([a]) and element slots ([b]). */
interface f0_2 {
    val a: LongArray
    val b: Array<Any?>

    /** Adds [element]; true when it was not there yet. */
    fun a(element: Any?): Boolean
}
