package util

/**
 * Reads big-endian unsigned values from a byte array, between a position and a limit. The array
 * can be replaced or grown, so one reader serves a stream of inputs.
 */
class ByteReader {
    private var bytes = ByteArray(0)
    private var readPosition = 0
    private var readLimit = 0

    /** The backing array; only bytes below [limit] are meaningful. */
    val data: ByteArray get() = bytes

    val position: Int get() = readPosition

    val limit: Int get() = readLimit

    /** Reads [data] from the start, up to [limit]. */
    fun resetData(data: ByteArray, limit: Int) {
        bytes = data
        readLimit = limit
        readPosition = 0
    }

    /** Empties the reader and makes room for [limit] bytes, which become readable (as zeros or old data). */
    fun resetCapacity(limit: Int) {
        if (bytes.size < limit) bytes = ByteArray(limit)
        readLimit = limit
        readPosition = 0
    }

    /** Grows the backing array to at least [size] bytes, keeping its content. */
    fun ensureCapacity(size: Int) {
        if (size > bytes.size) bytes = bytes.copyOf(size)
    }

    fun setLimit(limit: Int) {
        require(limit in 0..bytes.size) { "limit $limit outside 0..${bytes.size}" }
        readLimit = limit
    }

    fun setPosition(position: Int) {
        require(position in 0..readLimit) { "position $position outside 0..$readLimit" }
        readPosition = position
    }

    fun bytesLeft(): Int = readLimit - readPosition

    fun skipBytes(count: Int) = setPosition(readPosition + count)

    fun readUnsignedByte(): Int = bytes[readPosition++].toInt() and 0xFF

    fun readUnsignedShort(): Int = (readUnsignedByte() shl 8) or readUnsignedByte()

    fun readUnsignedInt24(): Int = (readUnsignedByte() shl 16) or readUnsignedShort()

    /** Copies the next [length] bytes into [target] at [offset]. */
    fun readBytes(target: ByteArray, offset: Int, length: Int) {
        System.arraycopy(bytes, readPosition, target, offset, length)
        readPosition += length
    }
}
