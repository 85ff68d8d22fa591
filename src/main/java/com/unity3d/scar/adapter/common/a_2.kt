package com.unity3d.scar.adapter.common

import android.graphics.Bitmap
import coil.memory.MemoryCache

/**
 * Coil's weak memory cache, by its compiled name: [p] keeps a weak reference to [bitmap] (with its
 * [extras] and [size] in bytes) under [key], for bitmaps the strong cache lets go of.
 */
interface a_2 {
    fun p(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>, size: Int)
}
