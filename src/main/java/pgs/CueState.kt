package pgs

import util.ByteReader

/**
 * What a PGS parser has read since the last end section: plane size, bitmap place and size, the
 * palette (256 ARGB entries) and the bitmap's run-length data.
 */
class CueState {
    @JvmField val bitmapData = ByteReader()
    @JvmField val palette = IntArray(256)
    @JvmField var paletteSet = false
    @JvmField var planeWidth = 0
    @JvmField var planeHeight = 0
    @JvmField var bitmapX = 0
    @JvmField var bitmapY = 0
    @JvmField var bitmapWidth = 0
    @JvmField var bitmapHeight = 0
}
