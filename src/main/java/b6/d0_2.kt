package b6

import androidx.media3.common.MimeTypes

/** Media3 MIME type helpers, by their compiled names. */
object d0_2 {
    /** Whether [mimeType] is an image type. */
    @JvmStatic
    fun h(mimeType: String?): Boolean = MimeTypes.isImage(mimeType)
}
