package image.request

import android.content.Context
import android.graphics.Bitmap

/*
 * Shapes of Coil's request types, by their compiled names, with the members pb.d_2 reads.
 */

/**
 * An image request: context [a], bitmap config [d], transformations [e], whether hardware bitmaps
 * are allowed [j] and RGB_565 [k_2], premultiplied alpha [l], headers [g], tags [h], parameters
 * [v], memory/disk/network cache policies [m], [n], [o], the scale [z] and the defaults [x].
 */
class i_2(
    @JvmField val a: Context,
    @JvmField val d: Bitmap.Config,
    @JvmField val e: List<*>,
    @JvmField val j: Boolean,
    @JvmField val k_2: Boolean,
    @JvmField val l: Boolean,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val v: Any?,
    @JvmField val m: ab.b_2,
    @JvmField val n: ab.b_2,
    @JvmField val o: ab.b_2,
    @JvmField val z: Int,
    @JvmField val x: Any?,
)

/** A failed request's result: the error [drawable], the [request] and what went wrong ([throwable]). */
class e_2(@JvmField val drawable: Any?, @JvmField val request: i_2, @JvmField val throwable: Throwable)

/** Thrown for a request without data. */
class l : RuntimeException("The request's data is null.")

/** The options an image is decoded with (from the request, its size and the cache policies). */
class m_2(
    @JvmField val context: Context,
    @JvmField val config: Bitmap.Config,
    @JvmField val colorSpace: Any?,
    @JvmField val size: bb.e_2,
    @JvmField val scale: Int,
    @JvmField val allowInexactSize: Boolean,
    @JvmField val allowRgb565: Boolean,
    @JvmField val premultipliedAlpha: Boolean,
    @JvmField val diskCacheKey: String?,
    @JvmField val headers: Any?,
    @JvmField val tags: Any?,
    @JvmField val parameters: Any?,
    @JvmField val memoryCachePolicy: ab.b_2,
    @JvmField val diskCachePolicy: ab.b_2,
    @JvmField val networkCachePolicy: ab.b_2,
)
