package sync

/** Lock that startup code takes while it publishes shared state. */
object GlobalLock {
    @JvmField
    val lock = Any()
}
