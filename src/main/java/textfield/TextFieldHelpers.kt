package textfield

import java.text.BreakIterator

/** Character-boundary helpers of text editing. */
object TextFieldHelpers {
    /** Finds grapheme boundaries, when the platform has a character break iterator. */
    class BreakFinder(private val iterator: BreakIterator) {
        fun precedingBreak(text: String, index: Int): Int {
            iterator.setText(text)
            return iterator.preceding(index + 1)
        }
    }

    @JvmStatic
    fun breakFinder(): BreakFinder? = BreakFinder(BreakIterator.getCharacterInstance())

    /** The offset after the character at [offset], or -1 at the end of [text]. */
    @JvmStatic
    fun nextCharOffset(offset: Int, text: String): Int {
        if (offset >= text.length) return -1
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        val next = iterator.following(offset)
        return if (next == BreakIterator.DONE) -1 else next
    }
}
