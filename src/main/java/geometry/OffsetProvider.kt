package geometry

/** Gives a packed offset. */
interface OffsetProvider {
    fun current(): Long
}
