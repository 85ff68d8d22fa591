package logging

import timber.log.Timber

/** Debug log lines through the planted log tree. */
object LogWriter {
    @JvmField
    val tree = Tree()

    class Tree {
        fun log(message: String) = Timber.d(message)
    }
}
