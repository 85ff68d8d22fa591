package a7

/** A pager's scroll position, by its compiled name: [b] is how far the current page is scrolled, in pages. */
fun interface c_2 {
    fun b(): Float
}
