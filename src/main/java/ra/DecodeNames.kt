package ra

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.Paint
import android.graphics.drawable.Drawable

/*
 * An image loader's bitmap decoding types, by their compiled names (TaskRunner kind 21 decodes
 * with them).
 */

/** A bitmap decoder of [a] with the options [b]. Shape-only: it holds what TaskRunner reads. */
class d_2(@JvmField val a: ImageSource, @JvmField val b: Options) {
    /** The image bytes ([h]) and what is known of where they came from ([d]). */
    interface ImageSource {
        fun h(): okio.Source

        fun d(): Any?
    }

    /**
     * Decode options: [a] context, [b] wanted bitmap config, [c] colour space, [d] target size,
     * [e] scale (an unboxed enum: 1 fill, 2 fit), [f] whether to stay at or below the source size,
     * [g] whether RGB_565 may be used, [h] premultiplied alpha.
     */
    class Options(
        @JvmField val a: Context,
        @JvmField val b: Bitmap.Config?,
        @JvmField val c: ColorSpace?,
        @JvmField val d: bb.e_2,
        @JvmField val e: Int,
        @JvmField val f: Boolean,
        @JvmField val g: Boolean,
        @JvmField val h: Boolean,
    )
}

/** Metadata of an image read from an app resource: [a] the resource's density. */
class l(@JvmField val a: Int)

/** What EXIF says of an image: [a] mirrored, [b] rotated by so many degrees; [c] neither. */
class f_2(@JvmField val a: Boolean, @JvmField val b: Int) {
    companion object {
        @JvmField
        val c = f_2(false, 0)
    }
}

/** The decoded drawable [a]; [b] is true when it was sampled down or scaled. */
class e_2(@JvmField val a: Drawable, @JvmField val b: Boolean)

/** The MIME types ([a]) whose images may carry an EXIF orientation. */
object h_2 {
    @JvmField
    val a: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

/** The paint ([a]) used to draw a bitmap flipped or rotated. */
object g_2 {
    @JvmField
    val a = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
}
