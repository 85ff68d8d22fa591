package logging

import timber.log.Timber

/** Log facade over Timber; lines show once the app's log tree is planted. */
object Logger {
    /** The same facade, as callers written against an instance reach it. */
    @JvmField
    val instance = this

    @JvmField
    val DEFAULT = this

    @JvmField
    val tree = this

    /** The same facade, as the root logger ServiceRegistry's ads initializer writes to. */
    @JvmField
    val root = this

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun warn(message: String) = Timber.w(message)

    @JvmStatic
    fun error(message: String) = Timber.e(message)

    /** An error with its cause, logged under [tag]. */
    @JvmStatic
    fun error(tag: String, message: String, t: Throwable) = Timber.tag(tag).e(t, message)

    @JvmStatic
    fun d(message: String) = Timber.d(message)

    @JvmStatic
    fun w(message: String) = Timber.w(message)

    @JvmStatic
    fun e(t: Throwable, message: String) = Timber.e(t, message)
}
