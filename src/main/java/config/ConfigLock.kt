package config

/** Lock that consent set-up takes while shared configuration is published. */
object ConfigLock {
    @JvmField
    val lock = Any()
}
