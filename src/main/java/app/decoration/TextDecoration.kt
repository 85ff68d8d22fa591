package app.decoration

/** Lines drawn with text: [mask] bit 1 underline, bit 2 line-through. */
class TextDecoration(@JvmField val mask: Int) {
    override fun equals(other: Any?): Boolean = other is TextDecoration && other.mask == mask
    override fun hashCode(): Int = mask
}
