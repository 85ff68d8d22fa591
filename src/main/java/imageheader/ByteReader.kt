package imageheader

/** Reads an image header's bytes, big-endian. */
interface ByteReader {
    /** Skips up to [l] bytes; returns how many were skipped. */
    fun skip(l: Long): Long

    /** Reads up to [i] bytes into [bs]; -1 when none were read. */
    fun readBytes(i: Int, bs: ByteArray): Int

    @Throws(EndOfDataException::class)
    fun readUnsignedByte(): Short

    @Throws(EndOfDataException::class)
    fun readUnsignedShort(): Int
}
