package r1

/** Shape of a text field's selection state, by its compiled name: its drag handle [h]; [a] resets it. */
abstract class v_2 {
    @JvmField
    var h: kf.h_2? = null

    abstract fun a()
}
