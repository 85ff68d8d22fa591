package rest

/** Error handling shared by the REST call adapters. */
object RestUtils {
    /** Rethrows the errors no callback may swallow: VM errors, thread death and linkage errors. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun throwIfFatal(t: Throwable) {
        when (t) {
            is VirtualMachineError, is ThreadDeath, is LinkageError -> throw t
        }
    }
}
