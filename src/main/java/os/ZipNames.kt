package os

import java.io.IOException
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/*
 * okio's resource file system and zip reader internals, by their compiled names (TaskRunner
 * kind 15 lists the class path roots with them).
 */

/** A file system over the resources of [b], read through [c]; [e] is its root. */
class e_2(@JvmField val b: ClassLoader, @JvmField val c: FileSystem) {
    companion object {
        @JvmField
        val e: Path = "/".toPath()
    }
}

/** A zip central-directory entry: [a] its path, [g] the offset of its local header. */
class f_2(@JvmField val a: Path, @JvmField val g: Long)

/** Zip reading helpers. */
object b_2 {
    /** [value] as hex, for error messages ("0x6054b50"). */
    @JvmStatic
    fun c(value: Int): String = "0x" + Integer.toHexString(value)

    /** Reads one central-directory file header from [source]. */
    @JvmStatic
    fun d(source: BufferedSource): f_2 {
        val signature = source.readIntLe()
        if (signature != 33639248) {
            throw IOException("bad zip: expected " + c(33639248) + " but was " + c(signature))
        }
        // Versions made by / needed, flags, method, time, date, crc.
        source.skip(16L)
        val compressedSize = source.readIntLe().toLong() and 0xffffffffL
        val size = source.readIntLe().toLong() and 0xffffffffL
        val nameSize = source.readShortLe().toInt() and 0xffff
        val extraSize = source.readShortLe().toInt() and 0xffff
        val commentSize = source.readShortLe().toInt() and 0xffff
        // Disk number, internal and external attributes.
        source.skip(8L)
        var offset = source.readIntLe().toLong() and 0xffffffffL
        val name = source.readUtf8(nameSize.toLong())
        // A zip64 extra field (id 1) holds the values that did not fit, in this order.
        var extraLeft = extraSize.toLong()
        while (extraLeft >= 4L) {
            val id = source.readShortLe().toInt() and 0xffff
            val dataSize = (source.readShortLe().toInt() and 0xffff).toLong()
            extraLeft -= 4L + dataSize
            var dataLeft = dataSize
            if (id == 1) {
                if (size == 0xffffffffL && dataLeft >= 8L) { source.readLongLe(); dataLeft -= 8L }
                if (compressedSize == 0xffffffffL && dataLeft >= 8L) { source.readLongLe(); dataLeft -= 8L }
                if (offset == 0xffffffffL && dataLeft >= 8L) { offset = source.readLongLe(); dataLeft -= 8L }
            }
            source.skip(dataLeft)
        }
        source.skip(maxOf(extraLeft, 0L) + commentSize)
        return f_2(e_2.e.resolve(name), offset)
    }

    /** The [entries] by path. */
    @JvmStatic
    fun b(entries: List<f_2>): Map<Path, f_2> = entries.associateBy { it.a }
}
