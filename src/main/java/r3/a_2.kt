package r3

/** Layout constraints packed into one long, boxed. */
class a_2(@JvmField val a: Long)
