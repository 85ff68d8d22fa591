package zc

import android.graphics.Bitmap
import java.io.IOException

/*
 * Glide's bitmap decoding and encoding types (Downsampler, RecyclableBufferedInputStream,
 * BitmapEncoder, BitmapResource) under their compiled names, with only the members
 * app.util.MultiTaskHandler uses.
 */

/** What a downsampler tells its caller while it decodes. */
interface m_2 {
    /** The image bounds were read; the stream's mark limit is fixed to its buffer. */
    fun d()

    /** Decoding finished with [image]; [callback] is the bitmap pool it may go back to. */
    @Throws(IOException::class)
    fun e(image: Bitmap?, callback: tc.a_2)
}

/** A buffered input stream whose buffer ([b]) can be marked back to; [d] is its mark limit. */
class w_2 {
    @JvmField
    var b: ByteArray = ByteArray(0)

    @JvmField
    var d: Int = 0
}

/** An encoder that writes a bitmap resource ([c_2]) to a file. */
interface b_2 : qc.k

/** A bitmap resource: bitmap [a], which goes back to pool [b] once released. */
class c_2(@JvmField val a: Bitmap, @JvmField val b: tc.a_2)
