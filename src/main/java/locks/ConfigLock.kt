package locks

/** Lock that remote-config reads take while the config instance is published. */
object ConfigLock {
    @JvmField
    val lock = Any()
}
