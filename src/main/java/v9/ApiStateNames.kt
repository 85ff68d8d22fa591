package v9

/*
 * Library internals by their compiled names, read by TaskRunner's last kind. Shape-only
 * stand-ins: they carry what TaskRunner reads, no behaviour of their own.
 */

/** The two fixed answers: [b] before API 31, [c] when there is nothing to ask. */
object g2_2 {
    @JvmField
    val b: Any = Any()

    @JvmField
    val c: Any = Any()
}

/** What TaskRunner's last kind asks about: [b] the value passed on, [c] its owner (null when gone). */
abstract class h0_2 {
    abstract val b: Any?
    abstract val c: Any?
}

/** The API 31 answer. */
object g0_2 {
    /** The answer for [value] on API 31 and above; shape only, so it passes [value] back. */
    @JvmStatic
    fun a(value: Any?): Any? = value
}
