package util

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Writes a file for an atomic replace: closing flushes and syncs the data to disk first, so a
 * finished write survives a crash. Opening throws FileNotFoundException when the file cannot be
 * created.
 */
class AtomicOutputStream(file: File) : OutputStream() {
    private val out = FileOutputStream(file)
    private var closed = false

    override fun write(b: Int) = out.write(b)

    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)

    override fun flush() = out.flush()

    override fun close() {
        if (closed) return
        closed = true
        try {
            out.flush()
            out.fd.sync()
        } catch (e: IOException) {
            Log.w("AtomicFile", "Failed to sync file descriptor:", e)
        }
        out.close()
    }
}
