package androidx.work

/**
 * Two unrelated classes that R8 merged under one name: as an instance, the session limits of a
 * crash-reporting settings reply; through [d], access to WorkManager's [Logger].
 */
class q_2(
    @JvmField val maxCustomExceptionEvents: Int,
    @JvmField val maxCompleteSessionsCount: Int,
) {
    /** WorkManager's logger under the short names its callers use: [b] debug, [c] error. */
    class Log(private val logger: Logger) {
        fun b(tag: String, message: String) = logger.debug(tag, message)

        fun b(tag: String, message: String, t: Throwable) = logger.debug(tag, message, t)

        fun c(tag: String, message: String) = logger.error(tag, message)
    }

    companion object {
        @JvmStatic
        fun d(): Log = Log(Logger.get())

        /** WorkManager's log tag for [tag] (Logger.tagWithPrefix). */
        @JvmStatic
        fun g(tag: String): String = Logger.tagWithPrefix(tag)
    }
}
