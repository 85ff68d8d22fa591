package logging

import timber.log.Timber

/**
 * The app's log facade. Messages go to Timber, so they appear only once a tree is planted (the
 * startup plants the app's tree).
 */
object Logger2 {

    /** Callers written against a logger instance reach the same object through this. */
    @JvmStatic
    val instance: Logger2 get() = this

    /** The same object, as the remote-config reads reach it (Logger2.log.error(t, msg)). */
    val log: Logger2 get() = this

    /** The same object, under the names other callers reach it by (root: ServiceRegistry's ads initializer). */
    val DEFAULT: Logger2 get() = this
    val tree: Logger2 get() = this
    val root: Logger2 get() = this

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    /** Logs a failure with its cause. */
    @JvmStatic
    fun log(t: Throwable?, message: String) = Timber.e(t, message)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun error(message: String) = Timber.e(message)

    @JvmStatic
    fun error(t: Throwable, message: String) = Timber.e(t, message)

    /** An error with its cause, logged under [tag]. */
    @JvmStatic
    fun error(tag: String, message: String, t: Throwable) = Timber.tag(tag).e(t, message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun warn(message: String) = Timber.w(message)

    /** Short forms the ad auction code calls (debug line; error with its cause). */
    @JvmStatic
    fun d(message: String) = Timber.d(message)

    @JvmStatic
    fun w(message: String) = Timber.w(message)

    @JvmStatic
    fun e(t: Throwable, message: String) = Timber.e(t, message)
}
