package trace

/** Shortens an overlong stack trace before it is reported. */
interface TraceTrimmer {
    fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement>
}
