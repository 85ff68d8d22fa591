package ns

import java.io.InputStream
import okio.BufferedSource
import okio.FileSystem
import okio.Path

/* okio's classes and internals by their compiled names. */

/** A file system path. */
typealias y_2 = Path

/**
 * An InputStream that reads [source] (kind 1, the only kind written: BufferedSource.inputStream).
 */
class g_2(source: BufferedSource, @JvmField val kind: Int) : InputStream() {
    private val stream = source.inputStream()

    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)

    override fun available(): Int = stream.available()

    override fun close() = stream.close()
}

/**
 * A read-only file system over the zip archive [a] of [b], with its entries [c] by path
 * (TaskRunner kind 15 builds one per jar on the class path). Shape-only: it holds what the
 * archive reader found.
 */
class k0_2(@JvmField val a: Path, @JvmField val b: FileSystem, @JvmField val c: Map<Path, os.f_2>)
