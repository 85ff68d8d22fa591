package text

/**
 * Finds word boundaries in a text, for cursor moves and word selection. Each method returns -1
 * when there is no such boundary in that direction.
 */
interface TextSegmentFinder {
    fun nextWordStart(offset: Int): Int

    fun previousWordStart(offset: Int): Int

    fun nextWordEnd(offset: Int): Int

    fun findNonWhitespaceStart(offset: Int): Int
}
