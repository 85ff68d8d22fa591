package jr

/** Shape of a date-time format field whose [b] names what it parses. */
interface h_2 {
    fun b(): String
}
