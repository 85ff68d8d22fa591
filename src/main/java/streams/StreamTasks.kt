package streams

import java.io.ByteArrayInputStream

/** Work run on finished in-memory streams (TaskRunner kind 6). */
object StreamTasks {
    /** The stream has been read: it is closed, and a failing close is ignored. */
    @JvmStatic
    fun handle(stream: ByteArrayInputStream) {
        try {
            stream.close()
        } catch (e: Exception) {
            // Nothing to release for an in-memory stream.
        }
    }
}
