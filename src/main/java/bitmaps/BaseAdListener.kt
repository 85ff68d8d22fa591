package bitmaps

import android.graphics.Bitmap

/** Bitmap helpers of the image caches. */
object BaseAdListener {
    /** The bytes [bitmap] takes in memory. */
    @JvmStatic
    fun allocationSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
