package paragraph.style

/** A size packed into one long (width and height as float bits), boxed. */
class Size(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun valuesEqual(first: Long, second: Long): Boolean = first == second
    }
}
