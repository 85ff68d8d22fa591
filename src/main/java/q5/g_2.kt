package q5

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** The EXIF data of the image in [stream]; [c] is its orientation tag (normal when absent). */
class g_2(stream: InputStream) : ExifInterface(stream) {
    fun c(): Int = getAttributeInt(TAG_ORIENTATION, ORIENTATION_NORMAL)
}
