package pools

/** A pool of byte arrays reused between reads and writes. */
class ArrayBufferPool {
    private val free = ArrayDeque<ByteArray>()

    /** A pooled array of at least [size] bytes, or a new one. */
    @Synchronized
    fun acquire(arrayClass: Class<*>, size: Int): Any {
        val array = free.firstOrNull { it.size >= size } ?: return ByteArray(size)
        free.remove(array)
        return array
    }

    /** Gives [array] back to the pool. */
    @Synchronized
    fun release(array: Any) {
        if (array is ByteArray) free.addLast(array)
    }
}
