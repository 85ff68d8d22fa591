package emoji

import android.util.SparseArray

/** A node of the emoji trie: one child per next code point, and the emoji that ends here. */
class MetadataNode(capacity: Int) {
    private val children = SparseArray<MetadataNode>(capacity)

    var data: EmojiMetadata? = null
        private set

    /** Adds [metadata] under its code points [start] to [end] (inclusive). */
    fun put(metadata: EmojiMetadata, start: Int, end: Int) {
        val codepoint = metadata.codepointAt(start)
        var node = children.get(codepoint)
        if (node == null) {
            node = MetadataNode(1)
            children.put(codepoint, node)
        }
        if (end > start) {
            node.put(metadata, start + 1, end)
        } else {
            node.data = metadata
        }
    }
}
