package handles

/** Which text selection handle. */
enum class HandleType { Cursor, SelectionStart, SelectionEnd }

/** A scroller's offset ([offset], kept in [current]) between 0 and [limit]. */
interface OffsetState {
    fun offset(): Float

    val limit: FloatCell

    val current: FloatCell

    /** A float state. */
    interface FloatCell {
        fun floatValue(): Float

        fun setFloatValue(value: Float)
    }
}
