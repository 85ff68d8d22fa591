package bs

/** A listener registration, by its compiled name: [b] tells whether it still delivers. */
class c_2 {
    @JvmField
    var b: Boolean = true
}
