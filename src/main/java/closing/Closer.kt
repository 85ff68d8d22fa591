package closing

/**
 * Closes a statement at the end of a use. When the use failed with [cause], an error from close
 * is added to it as suppressed, so the original failure is the one that propagates.
 */
object Closer {
    fun close(resource: AutoCloseable?, cause: Throwable?) {
        when {
            resource == null -> Unit
            cause == null -> resource.close()
            else -> try {
                resource.close()
            } catch (closeError: Throwable) {
                cause.addSuppressed(closeError)
            }
        }
    }
}
