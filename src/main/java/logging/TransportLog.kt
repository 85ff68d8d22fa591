package logging

import com.google.android.datatransport.runtime.logging.Logging

/** The data-transport runtime's log, under its own tag prefix. */
object TransportLog {
    fun debug(tag: String, message: String, arg: Any?) = Logging.d(tag, message, arg)

    fun error(tag: String, message: String, e: Throwable) = Logging.e(tag, message, e)
}
