package sync

/** Lock the billing service takes once while it is built, before its premium store. */
object AppLock {
    @JvmField
    val lock = Any()
}
