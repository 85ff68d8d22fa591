package emoji

import app.core2.ServiceState
import flatbuffer.MetadataList

/** Emoji [index] of the metadata list a repository (ServiceState kind 8) holds in primary. */
class EmojiMetadata(private val repo: ServiceState, private val index: Int) {
    /** This emoji's metadata table: field 6 of the list is the vector of emoji tables. */
    fun item(): MetadataList = (repo.primary as MetadataList).table(6, index)

    /** Code point [position] of this emoji (field 16 of its table). */
    fun codepointAt(position: Int): Int = item().intAt(16, position)
}
