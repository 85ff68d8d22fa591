package fd

/** Constructs a new, empty object of one fixed type each time [l] is called. */
interface f_2 {
    fun l(): Any
}
