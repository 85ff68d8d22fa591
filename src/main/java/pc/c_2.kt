package pc

/** A pooled item, by its compiled name: [b] and [c] hold its current use. */
class c_2 {
    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null
}
