package d0

/** Holds the no-op press handler a tap detector starts from (SuspendBlock case 10). */
object l2_2 {
    @JvmField
    val a: Any? = null
}
