package pk

/** A value converter, by its compiled name ([f] the shared one). */
object a_2 {
    @JvmField
    val f: Any = this
}
