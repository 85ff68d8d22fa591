package cache

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/** One weakly held bitmap of the weak memory cache, with its extras and its size in bytes. */
class BitmapEntry(
    @JvmField val identityHashCode: Int,
    @JvmField val bitmap: WeakReference<Bitmap>,
    @JvmField val extras: Map<*, *>,
    @JvmField val size: Int,
)
