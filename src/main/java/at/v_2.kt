package at

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * Reads [delegate], keeping the first exception a read throws in [c] instead of passing it on, so
 * BitmapFactory (which swallows stream errors) gets a clean end of stream and the caller can
 * rethrow [c] afterwards.
 */
class v_2(delegate: Source) : ForwardingSource(delegate) {
    @JvmField
    var c: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        c = e
        -1L
    }
}
