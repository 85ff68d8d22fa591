package encoding

import java.io.File
import java.security.MessageDigest

/** The options an encoder writes with. */
class EncodeOptions

/** Writes a decoded value to a file; true when it was written. */
interface FileEncoder {
    fun encodeToFile(o: Any?, file: File, h: EncodeOptions): Boolean
}

/** Adds a cache-key part to a disk-cache key's digest. */
interface KeyUpdater {
    fun updateKey(bs1: ByteArray, o: Any?, digest: MessageDigest)
}
