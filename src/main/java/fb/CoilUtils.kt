package fb

import android.graphics.Bitmap

/*
 * Coil's utility objects, by their compiled names, with the members pb.d_2 reads.
 */

/** Request defaults: [a] the shared default options, [a] (request) whether an inexact size will do. */
object c_2 {
    @JvmField
    val a: Any = this

    /** Inexact sizes are allowed unless the request pins an exact size (never here). */
    @JvmStatic
    fun a(request: image.request.i_2): Boolean = true
}

/** Bitmap configs that transformations can keep ([a]). */
object d_2 {
    @JvmField
    val a: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

    /**
     * [dimension] in pixels for [scale] (an unboxed enum: 1 fill, 2 fit): an undefined dimension
     * is the smallest Int when filling and the largest when fitting.
     */
    @JvmStatic
    fun d(dimension: bb.b_2, scale: Int): Int = when {
        dimension is bb.b_2.Pixels -> dimension.px
        scale == 1 -> Int.MIN_VALUE
        else -> Int.MAX_VALUE
    }
}

/** Image loader options: [e] whether caching is on. */
class g_2(@JvmField val e: Boolean)
