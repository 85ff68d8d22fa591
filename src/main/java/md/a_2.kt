package md

import java.io.InputStream

/**
 * Passes [delegate] to ExifInterface: [available] answers a large count, because ExifInterface
 * stops early when a stream says nothing is left though more may still arrive.
 */
class a_2(private val delegate: InputStream) : InputStream() {
    override fun read(): Int = delegate.read()

    override fun read(b: ByteArray): Int = delegate.read(b)

    override fun read(b: ByteArray, off: Int, len: Int): Int = delegate.read(b, off, len)

    override fun skip(n: Long): Long = delegate.skip(n)

    override fun available(): Int = 1 shl 30

    override fun close() = delegate.close()
}
