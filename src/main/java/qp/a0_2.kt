package qp

/** R8's name for kotlin.Unit: [a] is the Unit value, the result of a body that returns nothing. */
object a0_2 {
    @JvmField
    val a: Unit = Unit
}
