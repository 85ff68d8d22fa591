package app.offer2

/** Gives the offset a value is moved by. */
interface OffsetSource {
    fun offset(): Float
}
