package collection

/** A compose-runtime MutableVector of any element type (the same mapping PreloadTask imports). */
typealias ItemVector = androidx.compose.runtime.collection.MutableVector<*>
