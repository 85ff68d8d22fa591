package config

/** Lock that startup code takes while it publishes shared state. */
object Store {
    @JvmField
    val shared = Any()
}
