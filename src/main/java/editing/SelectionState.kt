package editing

/** Text being edited. */
class EditContent(@JvmField val text: String)

/** The text and the selection (start in the high, end in the low 32 bits) that an edit acts on. */
abstract class SelectionState(@JvmField val content: EditContent, @JvmField val selection: Long) {
    /** The offset a word-wise backward move reaches, or null. */
    abstract fun precedingOffset(): Int?

    /** The offset a word-wise forward move reaches, or null. */
    abstract fun followingOffset(): Int?
}
