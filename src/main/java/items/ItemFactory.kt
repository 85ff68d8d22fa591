package items

import functions.ContentCallback
import functions.MappingCallback

/**
 * The pages of a pager as one interval: [content] composes page n, [key] gives its stable key and
 * [count] is the number of pages. Built again whenever content, key or count change.
 */
class ItemFactory(
    val content: ContentCallback,
    val key: MappingCallback?,
    val count: Int,
)
