package tc

import android.graphics.Bitmap

/** A bitmap pool (Glide's BitmapPool), by its compiled name: [e] puts a bitmap back for reuse. */
interface a_2 {
    fun e(bitmap: Bitmap)
}
