package v3

/** Popup helpers by their compiled names: [h] is the frame callback that only waits a frame. */
object b_2 {
    @JvmField
    val h: (Long) -> Any? = { }
}
